package glide;

import com.lanvatec.application.AiGC;

/**
 * The application instance under the name its callers use (AiGC.appContext()).
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static AiGC get() {
        return AiGC.appContext();
    }
}
