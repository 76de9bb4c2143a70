/*
 * Sets per-item offsets so that items in a RecyclerView grid have equal gaps between columns and
 * rows. Each column takes a share of the spacing on its left and right, so the two sides of every
 * gap add up to the full spacing. With includeEdge set, the outer edges also get the full spacing.
 */
package com.norlelio.pavilionbj.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacingInDp: Float,
    private val includeEdge: Boolean
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // dpToPx converts the spacing once per item, and the integer divisions below then split it
        // in pixels.
        val spacing = dpToPx(spacingInDp)

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the left/right offsets are 30/10, 20/20 and 10/30,
            // so every gap between columns is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only items in the first row get top space; the other rows are spaced by the bottom
            // offset of the row above.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // With spanCount 3 and spacing 30, the offsets are 0/20, 10/10 and 20/0, so the outer
            // edges are flush and the inner gaps are 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
