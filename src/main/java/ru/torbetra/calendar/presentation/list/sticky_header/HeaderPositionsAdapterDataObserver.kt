/*
 * Keeps the layout manager's list of header positions in step with its adapter: on any change it
 * asks the adapter again which positions are headers, and lets the pinned view go when its
 * position is no longer a header.
 */
package ru.torbetra.calendar.presentation.list.sticky_header

import androidx.recyclerview.widget.RecyclerView

internal class HeaderPositionsAdapterDataObserver(
    private val layoutManager: StickyHeadGrid<*>,
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        val headerPositions = layoutManager.mHeaderPositions
        headerPositions.clear()
        val adapter = layoutManager.mAdapter ?: return
        for (position in 0 until adapter.itemCount) {
            if ((adapter as StickyHeaders).isStickyHeader(position)) {
                headerPositions.add(position)
            }
        }
        if (layoutManager.mStickyHeader != null && layoutManager.mStickyHeaderPosition !in headerPositions) {
            layoutManager.scrapStickyHeader(null)
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
}
