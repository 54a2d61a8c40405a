/*
 * Decides, for one review's content, which of its positive, negative and neutral parts start
 * expanded and whether the review as a whole needs an expand control. Each present part is
 * measured by the injected line counter. An absent part counts as zero lines, so it never forces
 * collapsing. The per-part flags feed both the part wrappers and the overall expand state, all
 * computed in one pass.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReview
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewContentLineCounter
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewContentViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelBookingReviewContentViewStateBuilder @Inject constructor(
    private val contentLineCounter: HotelBookingReviewContentLineCounter,
) {

    fun build(content: HotelBookingReview.Content): HotelBookingReviewContentViewState {
        val positive = content.positive
        val negative = content.negative
        val neutral = content.neutral

        // A null part yields 0 lines here and stays null in the result, because the ?.let below
        // skips it.
        val positiveLinesCount = if (positive != null) contentLineCounter.countLines(positive) else 0
        val negativeLinesCount = if (negative != null) contentLineCounter.countLines(negative) else 0
        val neutralLinesCount = if (neutral != null) contentLineCounter.countLines(neutral) else 0

        // Parts of up to 5 lines are shown expanded right away
        val positiveIsExpanded = positiveLinesCount <= 5
        val negativeIsExpanded = negativeLinesCount <= 5
        val neutralIsExpanded = neutralLinesCount <= 5

        // One long part is enough to collapse the review. For example, line counts 3, 7 and 0 give
        // COLLAPSED, while 5, 5 and 0 give NO_NEED_TO_EXPAND because the limit is inclusive.
        val reviewExpandState = if (positiveIsExpanded && negativeIsExpanded && neutralIsExpanded) {
            HotelBookingReviewContentViewState.ExpandState.NO_NEED_TO_EXPAND
        } else {
            HotelBookingReviewContentViewState.ExpandState.COLLAPSED
        }
        // Each part keeps its own flag, so a short part stays expanded inside a COLLAPSED review.
        return HotelBookingReviewContentViewState(
            positive = positive?.let {
                if (positiveIsExpanded) {
                    HotelBookingReviewContentViewState.ReviewPart.expanded(it)
                } else {
                    HotelBookingReviewContentViewState.ReviewPart.collapsed(it)
                }
            },
            negative = negative?.let {
                if (negativeIsExpanded) {
                    HotelBookingReviewContentViewState.ReviewPart.expanded(it)
                } else {
                    HotelBookingReviewContentViewState.ReviewPart.collapsed(it)
                }
            },
            neutral = neutral?.let {
                if (neutralIsExpanded) {
                    HotelBookingReviewContentViewState.ReviewPart.expanded(it)
                } else {
                    HotelBookingReviewContentViewState.ReviewPart.collapsed(it)
                }
            },
            expandState = reviewExpandState,
        )
    }
}
