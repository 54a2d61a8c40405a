/*
 * Smooth-scrolls a RecyclerView so an item's top lands at an optional dimension offset, reusing a
 * scroller the caller passes in.
 */
package ru.torbetra.checkout.utils

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToTopOfItemWithOffset(
    scroller: LinearSmoothScrollerWithOffset,
    position: Int,
    @DimenRes offsetResId: Int? = null
) {

    // Skipped while the user is dragging or when the position is NO_POSITION. Layout managers that
    // are not LinearLayoutManager are also ignored.
    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || position == RecyclerView.NO_POSITION) {
        return
    }

    // Pull the layout manager out of the recycler view
    val layoutManager = layoutManager as? LinearLayoutManager ?: return

    val offset = if (offsetResId != null) resources.getDimensionPixelSize(offsetResId) else 0

    scroller.targetPosition = position
    scroller.offset = offset
    layoutManager.startSmoothScroll(scroller)
}
