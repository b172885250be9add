/*
 * Turns single-finger drags on a view into progress of a ChoosePhotoActivity's ValueAnimator, then
 * settles the animator toward one end on release. Down records the start point and the box's
 * current height and turns the indicator black; move maps the height change to an animator
 * fraction; up or cancel plays the animator forward or in reverse and restores the indicator
 * color. Gesture state lives in the DragTouchController, and its touch target must be a
 * ChoosePhotoActivity or the casts throw.
 */
package app.touch;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.lanvatec.model.preload.Config;
import com.lanvatec.ui.activity.ChoosePhotoActivity;
import com.lanvatec.utils.App;


public final class DragTouchListener implements View.OnTouchListener {
    public final DragTouchController owner;

    public DragTouchListener(DragTouchController dragTouchController) {
        owner = dragTouchController;
    }

    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param v     View the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *              the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DragTouchController controller = owner;
        int pointerCount = event.getPointerCount();
        // 只处理单指触摸
        if (pointerCount < 2) {
            int action = event.getAction();
            PointF point = controller.startPoint;
            TouchTarget target = controller.target;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    controller.startY = event.getRawY();
                    controller.dragged = false;
                    point.set(event.getRawX(), event.getRawY());
                    ChoosePhotoActivity choosePhotoActivity = (ChoosePhotoActivity) target;
                    int height = choosePhotoActivity.boxTarget.getValue().view.getLayoutParams().height;
                    // A height of 0 falls back to minHeight, so the drag is measured from
                    // minHeight.
                    if (height == 0) {
                        choosePhotoActivity.currentHeight = choosePhotoActivity.minHeight;
                    } else {
                        choosePhotoActivity.currentHeight = choosePhotoActivity.boxTarget.getValue().view.getLayoutParams().height;
                    }
                    choosePhotoActivity.getBinding().indicator.setBackgroundColor(Color.BLACK);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float startY = controller.startY;
                    float rawY = event.getRawY();
                    // Dragging upward gives a positive change: from raw Y 900 to 800 adds 100 to
                    // the height.
                    float f = startY - rawY;

                    ChoosePhotoActivity activityMove = (ChoosePhotoActivity) target;
                    float currentHeight = activityMove.currentHeight + f;
                    float minHeight = activityMove.minHeight;
                    // Heights outside minHeight..maxHeight leave the animator where it was; with
                    // min 200 and max 600, a height of 400 gives fraction 0.5.
                    if (currentHeight >= minHeight) {
                        float maxHeight = activityMove.maxHeight;
                        if (currentHeight <= maxHeight) {
                            float ratio = (currentHeight - minHeight) / (maxHeight - minHeight);
                            // setCurrentFraction needs API 22, so on older devices dragging does
                            // not move the animator.
                            if (Build.VERSION.SDK_INT >= 22) {
                                activityMove.animator.setCurrentFraction(ratio);
                            }
                        }
                    }
                    // Once past slop, dragged stays true until the next down.
                    if (App.isMoveBeyondSlop(point, event)) {
                        controller.dragged = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A gesture taken over by a parent settles like a drag, never as a tap.
                    controller.dragged = true;
                case MotionEvent.ACTION_UP:
                    boolean dragged = controller.dragged;
                    ChoosePhotoActivity activityUp = (ChoosePhotoActivity) target;
                    ValueAnimator animator = activityUp.animator;
                    // After a drag the animator heads to the nearer end: from 0.5 up it plays
                    // forward, below that it reverses, and at 0.01 or less it is only cancelled. A
                    // tap instead plays forward below 0.5 and reverses otherwise.
                    if (dragged) {
                        if (animator.getAnimatedFraction() >= 0.5f) {
                            animator.cancel();
                            // The fraction is scaled by 300 into a play time, e.g. 0.6 resumes at
                            // 180, so the animation continues from the dragged point.
                            animator.setCurrentPlayTime((long) (animator.getAnimatedFraction() * 300L));
                            animator.start();
                        } else {
                            animator.cancel();
                            if (animator.getAnimatedFraction() > 0.01f) {
                                animator.setCurrentPlayTime((long) (animator.getAnimatedFraction() * 300L));
                                animator.reverse();
                            }
                        }
                    } else {
                        if (animator.getAnimatedFraction() < 0.5f) {
                            animator.cancel();
                            animator.setCurrentPlayTime((long) (animator.getAnimatedFraction() * 300L));
                            animator.start();
                        } else {
                            animator.cancel();
                            animator.setCurrentPlayTime((long) (animator.getAnimatedFraction() * 300L));
                            animator.reverse();
                        }
                    }
                    // Restores the indicator color from Config, undoing the black set on down.
                    activityUp.getBinding().indicator.setBackgroundColor(Config.INSTANCE.getIndicator());
                    break;
            }
        }
        // Every event is consumed, including the multi-pointer ones ignored above, so the view's
        // own onTouchEvent does not run for them.
        return true;
    }
}
