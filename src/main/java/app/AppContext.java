package app;

import com.lanvatec.application.AiGC;

/**
 * The application instance for the Java callers (AiGC.appContext()).
 */
public final class AppContext {
    private AppContext() {
    }

    public static AiGC get() {
        return AiGC.appContext();
    }
}
