package graphics;

import android.graphics.drawable.Drawable;

import com.lanvatec.model.preload.Config;

/**
 * Draws a selected icon in the selected colour (white). The drawable is mutated first, so other
 * drawables of the same resource keep their own tint.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static void applyTint(Drawable drawable) {
        drawable.mutate().setTint(Config.genderSelectedColor);
    }

    public static void refreshDrawable(Drawable drawable) {
        applyTint(drawable);
    }
}
