/*
 * Turns domain review criterions and errors into ReviewsScreenState values for ReviewsViewModel
 * and keeps no state of its own. Content starts with sending disabled and becomes sendable only
 * after a rating edit.
 */
package ru.torbetra.chat.ui.reviews

import ru.torbetra.chat.core.domain.model.ReviewStarRating
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.chat.core.domain.model.ReviewCriterion
import ru.torbetra.chat.core.domain.model.ReviewCriterionsError
import ru.torbetra.chat.ui.reviews.model.ReviewCriterionUiModel
import ru.torbetra.chat.ui.reviews.model.ReviewsScreenState
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ReviewsViewStateBuilder @Inject constructor() {

    /**
     * Keeps the input order, so list positions match the criterionIndex later passed to
     * buildContentWithNewRate.
     */
    fun buildInitialContent(result: List<ReviewCriterion>): ReviewsScreenState =
        ReviewsScreenState.Content(
            result.map { criterion ->
                ReviewCriterionUiModel(
                    descriptionUiModel = PlainText(criterion.description),
                    criterionName = criterion.criterionName,
                    rate = criterion.rate,
                )
            }.toImmutableList(),
            addReviewEnabled = false,
        )

    fun buildContentWithNewRate(
        criterionIndex: Int,
        newRateValue: ReviewStarRating,
        currentState: ReviewsScreenState.Content,
    ): ReviewsScreenState {
        // Copies into a mutable list and back to an immutable one, leaving currentState untouched.
        // For example, rates [3, 5] with index 1 and rate 2 give [3, 2] with addReviewEnabled true.
        // An index outside the list throws IndexOutOfBoundsException.
        val newList = currentState.criterions.toMutableList()
        newList[criterionIndex] = newList[criterionIndex].copy(rate = newRateValue)
        return currentState.copy(criterions = newList.toImmutableList(), addReviewEnabled = true)
    }

    fun buildLoading(): ReviewsScreenState = ReviewsScreenState.Loading

    fun buildError(error: ReviewCriterionsError): ReviewsScreenState = ReviewsScreenState.Error(error)
}
