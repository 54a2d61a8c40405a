/*
 * Pairs a review criterion's display text with its name and star rating, and can turn it back into
 * the domain ReviewCriterion.
 */
package ru.torbetra.chat.ui.reviews.model

import ru.torbetra.chat.core.domain.model.ReviewCriterion
import ru.torbetra.chat.core.domain.model.ReviewStarRating
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ReviewCriterionUiModel(
    val descriptionUiModel: TextUiModel,
    val criterionName: String,
    val rate: ReviewStarRating,
) {
    /**
     * The display description is dropped here, and only the criterion name and rate carry over
     * into the domain object.
     */
    fun asReviewCriterionWithEmptyDescription(): ReviewCriterion =
        ReviewCriterion(
            criterionName,
            "",
            rate,
        )
}
