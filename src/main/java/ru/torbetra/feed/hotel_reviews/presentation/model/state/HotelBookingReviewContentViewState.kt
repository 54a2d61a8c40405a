/*
 * Holds one review's text split into negative, positive and neutral parts, each optional and
 * paired with a line limit. It also records whether the whole review is expanded, collapsed or
 * short enough to need no toggle.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.state

data class HotelBookingReviewContentViewState(
    val negative: ReviewPart?,
    val positive: ReviewPart?,
    val neutral: ReviewPart?,
    val expandState: ExpandState,
) {
    val isCollapsed = expandState == ExpandState.COLLAPSED
    val isExpanded = expandState == ExpandState.EXPANDED

    data class ReviewPart(
        val content: String,
        val maxLines: Int,
    ) {
        companion object {
            /**
             * The collapsed limit is 5 lines, expanded uses Int.MAX_VALUE to lift the cap, and
             * hidden uses 0.
             */
            fun collapsed(content: String) = ReviewPart(content, 5)
            fun expanded(content: String) = ReviewPart(content, Int.MAX_VALUE)
            fun partially(content: String, maxLines: Int) = ReviewPart(content, maxLines)
            fun hidden(content: String) = ReviewPart(content, 0)
        }
    }

    enum class ExpandState {
        NO_NEED_TO_EXPAND,
        EXPANDED,
        COLLAPSED,
    }
}
