/*
 * Builds Android PathInterpolator timing curves from Bézier control points or a Path, and hands
 * them back as plain Interpolator instances.
 */
package animation;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class InterpolatorFactory {
    public static Interpolator createCubicInterpolator(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    /**
     * A single control point gives a quadratic curve from (0,0) to (1,1).
     */
    public static Interpolator createInterpolator(float controlX, float controlY) {
        return new PathInterpolator(controlX, controlY);
    }

    public static Interpolator createPathInterpolator(Path path) {
        return new PathInterpolator(path);
    }
}
