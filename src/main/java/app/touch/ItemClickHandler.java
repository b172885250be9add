/*
 * Watches a RecyclerView's touches without taking them, reporting item highlight changes and taps
 * to an ItemClickListener along with recyclerViewId. Down highlights the item under the finger;
 * move shifts the highlight as the finger crosses items and notes when it leaves slop; up or
 * cancel clears the highlight, and only an up still within slop reports a click on the item under
 * the finger. onInterceptTouchEvent always returns false, so scrolling and child handling go on as
 * usual.
 */
package app.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.utils.App;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements RecyclerView.OnItemTouchListener {
    public final int recyclerViewId;
    /**
     * True from down until the finger moves past slop or the gesture is cancelled.
     */
    public boolean withinSlop;
    public final ItemClickListener listener;
    public final PointF downPoint;
    /**
     * Adapter position of the highlighted item, -1 when none.
     */
    public int currentChild;

    public ItemClickHandler(int recyclerViewId, ItemClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.recyclerViewId = recyclerViewId;
        this.listener = listener;
        downPoint = new PointF();
        currentChild = -1;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(e.getRawX(), e.getRawY());
                withinSlop = true;
                View touchedChild = rv.findChildViewUnder(e.getX(), e.getY());
                // Down on empty space highlights nothing.
                if (touchedChild != null) {
                    int childIndex = rv.getChildAdapterPosition(touchedChild);
                    listener.onItemHighlighted(recyclerViewId, true, childIndex);
                    currentChild = childIndex;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                View movedChild = rv.findChildViewUnder(e.getX(), e.getY());
                if (movedChild != null) {
                    int childIndex = rv.getChildAdapterPosition(movedChild);
                    // Only a change of item sends events: the old item is unhighlighted, then the
                    // new one highlighted, e.g. moving from 2 to 3 sends (false, 2) then (true,
                    // 3).
                    if (currentChild != childIndex) {
                        if (currentChild != -1) {
                            listener.onItemHighlighted(recyclerViewId, false, currentChild);
                        }
                        listener.onItemHighlighted(recyclerViewId, true, childIndex);

                        currentChild = childIndex;
                    }
                }
                if (App.isMoveBeyondSlop(downPoint, e)) {
                    withinSlop = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken over by a parent clears the highlight below but reports no click.
                withinSlop = false;
            case MotionEvent.ACTION_UP:
                if (currentChild != -1) {
                    listener.onItemHighlighted(recyclerViewId, false, currentChild);
                    currentChild = -1;
                }
                if (!withinSlop) {
                    return false;
                }
                // The click goes to the item under the release point, which can differ from the
                // one highlighted on down if the finger stayed within slop.
                View upChild = rv.findChildViewUnder(e.getX(), e.getY());
                if (upChild != null) {
                    listener.onItemClicked(recyclerViewId, rv.getChildAdapterPosition(upChild));
                }
                break;
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * RecyclerView passes events here only after an intercept returns true, which this class never
     * does.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
