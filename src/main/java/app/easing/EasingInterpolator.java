package app.easing;

import android.animation.TimeInterpolator;

/**
 * The app's animation curves by kind: 0 accelerates then decelerates (the scan line), 1
 * decelerates (a tile sliding), any other kind is linear (the lock fading in).
 */
public final class EasingInterpolator implements TimeInterpolator {
    public final int kind;

    public EasingInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        switch (kind) {
            case 0:
                // t=0 gives cos(π)/2+0.5 = 0, t=0.5 gives 0.5, t=1 gives 1, with a slow start and
                // a slow end.
                return (float) (Math.cos((t + 1) * Math.PI) / 2.0) + 0.5f;
            case 1:
                // t=0.5 gives 1 - 0.25 = 0.75: fast at first, slowing to the end.
                return 1.0f - (1.0f - t) * (1.0f - t);
            default:
                return t;
        }
    }
}
