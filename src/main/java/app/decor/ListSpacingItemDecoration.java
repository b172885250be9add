/*
 * Sets horizontal offsets for items in a single-row RecyclerView: a leading gap before the first
 * item, a fixed gap between items, and a trailing gap after the last.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ListSpacingItemDecoration extends RecyclerView.ItemDecoration{
    public final int spacing;
    public final int leadingSpacing;
    public final int itemCount;

    public ListSpacingItemDecoration(int spacing, int leadingSpacing, int itemCount) {
        this.spacing = spacing;
        this.leadingSpacing = leadingSpacing;
        this.itemCount = itemCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // With spacing 8, leadingSpacing 16 and itemCount 3, positions 0, 1 and 2 get left/right
        // offsets of (16,0), (8,0) and (8,16).
        if (position == 0) {
            outRect.set(this.leadingSpacing, 0, 0, 0);
        } else if (position == this.itemCount - 1) {
            outRect.set(this.spacing, 0, this.leadingSpacing, 0);
        } else {
            outRect.set(this.spacing, 0, 0, 0);
        }
    }
}
