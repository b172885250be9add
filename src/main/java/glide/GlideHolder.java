package glide;

import com.lanvatec.application.AiGC;

/**
 * The application instance under the name its callers use (AiGC.appContext()).
 */
public final class GlideHolder {
    private GlideHolder() {
    }

    public static AiGC getInstance() {
        return AiGC.appContext();
    }
}
