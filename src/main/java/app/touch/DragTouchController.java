/*
 * Holds the drag state that DragTouchListener reads and writes: the touch-down point, its raw Y
 * and whether the gesture moved past slop. The constructor makes the view clickable and attaches
 * that listener, which reaches the touch target through this controller.
 */
package app.touch;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchController {
    public final TouchTarget target;
    public boolean dragged;
    public float startY;
    public final PointF startPoint;

    public DragTouchController(View view, int direction, TouchTarget touch) {
        Intrinsics.checkNotNullParameter(touch, "touch");
        target = touch;
        startPoint = new PointF();
        // 仅在 Android O 及以上版本调用
        if (Build.VERSION.SDK_INT >= 26) {
            view.setDefaultFocusHighlightEnabled(false);
        }
        view.setClickable(true);
        view.setOnTouchListener(new DragTouchListener(this));
    }
}
