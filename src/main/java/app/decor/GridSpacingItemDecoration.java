/*
 * Gives two-column RecyclerView grid items offsets so that outer edges get full spacing and the
 * gap between columns totals one spacing.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{
    public final int halfSpacing;
    public final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        // Right shift halves and rounds down for non-negative spacing, e.g. 9 gives 4, so the
        // middle gap is 8, not 9.
        this.halfSpacing = spacing >> 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Two columns: each side facing the other column gets half the spacing.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            // Even positions sit in the left column; no top offset, and full spacing below
            // separates rows. An unattached view reports -1, whose remainder is -1, so it takes
            // the else branch.
            outRect.set(this.spacing, 0, this.halfSpacing, this.spacing);
        } else {
            outRect.set(this.halfSpacing, 0, this.spacing, this.spacing);
        }
    }
}
