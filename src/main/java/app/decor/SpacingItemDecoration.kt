/*
 * Adds item spacing in a RecyclerView. In horizontal orientation, each item except the first gets
 * a left gap of mOffset. Otherwise, mOffset is split across grid columns, with a full bottom gap.
 */
package app.decor

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration(
    private val mOffset: Int,
    private val mOrientation: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mOrientation == LinearLayout.HORIZONTAL) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item gets no leading offset
            if (parent.getChildPosition(view) == 0) {
                // Rect.set(left, top, right, bottom) is called through Kotlin's indexed set
                // operator, clearing all four sides.
                outRect[0, 0, 0] = 0
            } else {
                outRect[mOffset, 0, 0] = 0
            }
        } else {
            // Spread the spacing evenly across the grid's columns
            val position = parent.getChildPosition(view)
            // Throws ClassCastException unless the layout manager is a StaggeredGridLayoutManager.
            val spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
            val column = position % spanCount
            outRect.left = column * mOffset / spanCount
            // With spanCount 3 and mOffset 30, the columns get left/right values of 0/20, 10/10
            // and 20/0, so each inner gap sums to 30.
            outRect.right = mOffset - (column + 1) * mOffset / spanCount
            outRect.bottom = mOffset
        }
    }
}
