/*
 * Decides what a tap on the review toggle does. It checks the view state, then calls the read-full
 * callback when collapsed or the collapse callback when expanded, passing the item either way.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewContentViewState

class HotelBookingReviewToggle(
    private val viewState: HotelBookingReviewContentViewState,
    private val onReadFullClicked: (HotelBookingReviewItem.Data) -> Unit,
    private val item: HotelBookingReviewItem.Data,
    private val onCollapseClicked: (HotelBookingReviewItem.Data) -> Unit
) {

    operator fun invoke() {
        if (viewState.isCollapsed) {
            onReadFullClicked(item)
        } else if (viewState.isExpanded) {
            onCollapseClicked(item)
        }
    }
}
