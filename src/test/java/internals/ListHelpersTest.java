/*
 * Tests the app's RecyclerView helpers on lists built in code. Each list is a 300 x 300
 * RecyclerView measured and laid out at once, holding plain 100 x 100 item views, so item
 * positions are known without a window. Touches are single MotionEvents sent through
 * dispatchTouchEvent, and the listener logs each callback as a string in events, which is compared
 * in order. Decoration offsets are read by calling getItemOffsets on every laid-out child with a
 * new State.
 */
package internals;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.decor.GridSpacingItemDecoration;
import app.decor.ListSpacingItemDecoration;
import app.decor.SpacingItemDecoration;
import app.touch.ItemClickHandler;
import app.touch.ItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The RecyclerView helpers: ItemClickHandler's taps and the spacing decorations' offsets. */
@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void tapClicksTheItemAndMoveOrCancelDoesNot() {
        // The list has three 100-high rows: y 0 to 99 is item 0, 100 to 199 is item 1, and 200 to
        // 299 is item 2.
        RecyclerView list = list(new LinearLayoutManager(RuntimeEnvironment.getApplication()), 3);
        list.addOnItemTouchListener(new ItemClickHandler(42, new ItemClickListener() {
            @Override
            public void onItemHighlighted(int position, boolean active, int action) {
                events.add("highlight " + position + " " + active + " " + action);
            }

            @Override
            public void onItemClicked(int position, int id) {
                events.add("click " + position + " " + id);
            }
        }));
        touch(list, MotionEvent.ACTION_DOWN, 150);
        touch(list, MotionEvent.ACTION_UP, 150);
        // Each callback puts 42, the value given to the handler, first and the touched item last.
        // y 150 is item 1, so a down and an up give highlight on, highlight off, then click.
        assertEquals(Arrays.asList("highlight 42 true 1", "highlight 42 false 1", "click 42 1"), events);

        events.clear();
        touch(list, MotionEvent.ACTION_DOWN, 150);
        touch(list, MotionEvent.ACTION_MOVE, 250);
        // Moving from item 1 to y 250 still ends item 1's highlight, and the up gives no click.
        touch(list, MotionEvent.ACTION_UP, 250);
        touch(list, MotionEvent.ACTION_DOWN, 50);
        // A cancel after a down on item 0 ends the highlight without a click.
        touch(list, MotionEvent.ACTION_CANCEL, 50);
        assertEquals(Arrays.asList("highlight 42 true 1", "highlight 42 false 1", "highlight 42 true 2",
                "highlight 42 false 2", "highlight 42 true 0", "highlight 42 false 0"), events);
    }

    @Test
    public void spacingDecorationsOffsetItems() {
        RecyclerView.ItemDecoration grid = new GridSpacingItemDecoration(9);
        // Two columns with spacing 9. The left column gets 9 outside and 4 (9 / 2) inside, and the
        // right column gets the mirror. Every item gets 9 below, and item 2 starts a new row in
        // the left column.
        assertEquals(Arrays.asList(new Rect(9, 0, 4, 9), new Rect(4, 0, 9, 9), new Rect(9, 0, 4, 9)),
                offsets(list(new GridLayoutManager(RuntimeEnvironment.getApplication(), 2), 3), grid));
        RecyclerView.ItemDecoration row = new ListSpacingItemDecoration(5, 20, 3);
        // Horizontal list of 3 items. The first gets 20 before it, the others get 5 between them,
        // and the last also gets 20 after it.
        assertEquals(Arrays.asList(new Rect(20, 0, 0, 0), new Rect(5, 0, 0, 0), new Rect(5, 0, 20, 0)),
                offsets(list(horizontal(), 3), row));
        RecyclerView.ItemDecoration strip = new SpacingItemDecoration(8, LinearLayout.HORIZONTAL);
        // Only the second item gets the 8 space before it; the first gets none.
        assertEquals(Arrays.asList(new Rect(0, 0, 0, 0), new Rect(8, 0, 0, 0)), offsets(list(horizontal(), 2), strip));
        RecyclerView.ItemDecoration columns = new SpacingItemDecoration(30, LinearLayout.VERTICAL);
        // Three staggered columns with spacing 30. Each item's left and right offsets add to 20,
        // two thirds of 30. The left offset grows by 10 per column (0, 10, 20), and all items get
        // 30 below.
        assertEquals(Arrays.asList(new Rect(0, 0, 20, 30), new Rect(10, 0, 10, 30), new Rect(20, 0, 0, 30)),
                offsets(list(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL), 3), columns));
    }

    private static LinearLayoutManager horizontal() {
        return new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false);
    }

    /** A laid-out 300 x 300 list of count items, each 100 x 100. */
    private static RecyclerView list(RecyclerView.LayoutManager layout, int count) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);
        return list;
    }

    private static List<Rect> offsets(RecyclerView list, RecyclerView.ItemDecoration decoration) {
        List<Rect> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Rect rect = new Rect();
            // Only laid-out children are visited; at 100 x 100 in a 300 x 300 list, every test
            // item is laid out.
            decoration.getItemOffsets(rect, list.getChildAt(i), list, new RecyclerView.State());
            result.add(rect);
        }
        return result;
    }

    private static void touch(RecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x 50 lies inside every item of the vertical list, so only y picks the item touched.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50, y, 0));
    }
}
