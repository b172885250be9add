package app.glide;

import com.lanvatec.application.AiGC;

/**
 * The application instance under the name its callers use (AiGC.appContext()).
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static AiGC getContext() {
        return AiGC.appContext();
    }
}
