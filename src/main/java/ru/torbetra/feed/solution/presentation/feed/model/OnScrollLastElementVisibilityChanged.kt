/*
 * Calls onChanged only when the last visible item index changes, so a direction change at the same
 * index is dropped.
 */
package ru.torbetra.feed.solution.presentation.feed.model

internal class OnScrollLastElementVisibilityChanged(
    private val onChanged: (lastElementIndex: Int, isScrollingDown: Boolean) -> Unit,
) {

    /**
     * Starting at -1 lets a first call with index 0 or above fire.
     */
    private var lastVisibleItemIndex = -1

    fun onScroll(
        lastVisibleItemIndex: Int,
        isScrollingDown: Boolean,
    ) {
        if (this.lastVisibleItemIndex == lastVisibleItemIndex) {
            return
        }

        this.lastVisibleItemIndex = lastVisibleItemIndex

        onChanged(lastVisibleItemIndex, isScrollingDown)
    }
}
