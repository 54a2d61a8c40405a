/*
 * Switches a single review's content between its expanded and collapsed forms by rebuilding the
 * view state from each part's content. Both methods return a new value and never change the input.
 * They return the input unchanged when no switch is needed. Otherwise they return a copy whose
 * negative, positive and neutral parts are rebuilt through ReviewPart.expanded or
 * ReviewPart.collapsed. A part that is null, or whose content is null, stays null.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewContentData
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewContentViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelBookingReviewContentDataReducer @Inject constructor() {

    /**
     * Expanding is skipped for NO_NEED_TO_EXPAND as well as EXPANDED, so a review in the
     * NO_NEED_TO_EXPAND state keeps it and is never marked EXPANDED.
     */
    fun reduceBookingReviewExpanded(data: HotelBookingReviewContentData): HotelBookingReviewContentData =
        if (data.viewState.expandState == HotelBookingReviewContentViewState.ExpandState.NO_NEED_TO_EXPAND ||
            data.viewState.expandState == HotelBookingReviewContentViewState.ExpandState.EXPANDED
        ) {
            data
        } else {
            // Only each part's content is carried over, so any other state a part held is replaced
            // by what ReviewPart.expanded builds from that content.
            data.copy(
                viewState = HotelBookingReviewContentViewState(
                    negative = data.viewState.negative?.content?.let { content ->
                        HotelBookingReviewContentViewState.ReviewPart.expanded(content)
                    },
                    positive = data.viewState.positive?.content?.let { content ->
                        HotelBookingReviewContentViewState.ReviewPart.expanded(content)
                    },
                    neutral = data.viewState.neutral?.content?.let { content ->
                        HotelBookingReviewContentViewState.ReviewPart.expanded(content)
                    },
                    expandState = HotelBookingReviewContentViewState.ExpandState.EXPANDED
                )
            )
        }

    /**
     * Unlike expanding, only COLLAPSED returns early here, so a review in the NO_NEED_TO_EXPAND
     * state that is passed in comes back as COLLAPSED.
     */
    fun reduceBookingReviewCollapsed(data: HotelBookingReviewContentData): HotelBookingReviewContentData =
        if (data.viewState.expandState == HotelBookingReviewContentViewState.ExpandState.COLLAPSED) {
            data
        } else {
            // The parts are rebuilt from their content alone, the same way as when expanding, but
            // through ReviewPart.collapsed.
            data.copy(
                viewState = HotelBookingReviewContentViewState(
                    negative = data.viewState.negative?.content?.let { content ->
                        HotelBookingReviewContentViewState.ReviewPart.collapsed(content)
                    },
                    positive = data.viewState.positive?.content?.let { content ->
                        HotelBookingReviewContentViewState.ReviewPart.collapsed(content)
                    },
                    neutral = data.viewState.neutral?.content?.let { content ->
                        HotelBookingReviewContentViewState.ReviewPart.collapsed(content)
                    },
                    expandState = HotelBookingReviewContentViewState.ExpandState.COLLAPSED
                )
            )
        }
}
