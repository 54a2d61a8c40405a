/*
 * Follows which item a snap helper settles on: onScrolledTo tells each change of the centred item
 * while scrolling, onSnapped the item the list stopped at. Both get the direction of the last
 * change (towards higher positions is RIGHT), or null when it has not changed.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection

class OnSnapPositionChangeListener(
    private val onSnapped: (position: Int, direction: ListScrollDirection.Horizontal?) -> Unit,
    private val onScrolledTo: (position: Int, direction: ListScrollDirection.Horizontal?) -> Unit,
) : RecyclerView.OnScrollListener() {

    internal var snapHelper: SnapHelper? = null
    private var snapPosition = RecyclerView.NO_POSITION
    private var lastDirection: ListScrollDirection.Horizontal? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = snapHelper?.getFakePosition(recyclerView) ?: return
        if (position != snapPosition) {
            lastDirection = when {
                snapPosition == RecyclerView.NO_POSITION || position == RecyclerView.NO_POSITION -> null
                position > snapPosition -> ListScrollDirection.Horizontal.RIGHT
                else -> ListScrollDirection.Horizontal.LEFT
            }
            snapPosition = position
            onScrolledTo(position, lastDirection)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = snapHelper?.getFakePosition(recyclerView) ?: return
            onSnapped(position, lastDirection)
        }
    }
}

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    onSnapPositionChangeListener: OnSnapPositionChangeListener,
) {
    snapHelper.attachToRecyclerView(this)
    onSnapPositionChangeListener.snapHelper = snapHelper
    addOnScrollListener(onSnapPositionChangeListener)
}

/**
 * The adapter position of the item the helper snaps to now, or NO_POSITION.
 */
fun SnapHelper.getFakePosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
