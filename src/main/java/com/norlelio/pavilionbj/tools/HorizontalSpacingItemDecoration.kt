package com.norlelio.pavilionbj.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a gap of spacingDp between neighbouring items of a horizontal list, none before the first.
 */
class HorizontalSpacingItemDecoration(
    private val spacingDp: Float
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = dpToPx(spacingDp)
        }
    }
}
