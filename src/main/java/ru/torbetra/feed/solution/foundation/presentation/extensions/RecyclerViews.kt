/*
 * RecyclerView helpers of the feed screens: scroll direction callbacks, item animations on or off,
 * a scroll that settles an item at the start, and holders to make ahead for a list.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.graphics.Rect
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.ViewHolderPrefetchingParams

fun RecyclerView.onScrolledHorizontal(onScrolled: (ListScrollDirection.Horizontal) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when {
                dx > 0 -> onScrolled(ListScrollDirection.Horizontal.RIGHT)
                dx < 0 -> onScrolled(ListScrollDirection.Horizontal.LEFT)
            }
        }
    })
}

fun RecyclerView.onScrolledVertical(onScrolled: (ListScrollDirection.Vertical) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when {
                dy > 0 -> onScrolled(ListScrollDirection.Vertical.BOTTOM)
                dy < 0 -> onScrolled(ListScrollDirection.Vertical.TOP)
            }
        }
    })
}

/**
 * With [enabled] false items change without animation.
 */
fun RecyclerView.setupAnimator(enabled: Boolean) {
    itemAnimator = if (enabled) DefaultItemAnimator() else null
}

/**
 * Scrolls smoothly until the item at [position] sits at the start of the list.
 */
fun RecyclerView.smoothSnapToPosition(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

/**
 * Sets the given sides of the rectangle and keeps the others.
 */
fun Rect.update(
    left: Int = this.left,
    top: Int = this.top,
    right: Int = this.right,
    bottom: Int = this.bottom,
) {
    set(left, top, right, bottom)
}

/**
 * For each view type of [holdersCountOfViewTypes], as many holders as it maps to, made by this
 * adapter as it makes them for the list.
 */
fun RecyclerView.Adapter<*>.buildPrefetchingParamsForViewTypes(
    holdersCountOfViewTypes: Map<Int, Int>,
): List<ViewHolderPrefetchingParams> = holdersCountOfViewTypes.map { (viewType, count) ->
    ViewHolderPrefetchingParams(viewType, count) { parent, type -> onCreateViewHolder(parent, type) }
}
