/*
 * Models the reviews screen as loading, as content with the criterion list and an add-review flag,
 * or as an error holding its domain error type.
 */
package ru.torbetra.chat.ui.reviews.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.chat.core.domain.model.ReviewCriterionsError

sealed interface ReviewsScreenState {
    data object Loading : ReviewsScreenState

    data class Content(
        val criterions: ImmutableList<ReviewCriterionUiModel>,
        val addReviewEnabled: Boolean,
    ) : ReviewsScreenState

    @JvmInline
    value class Error(val errorType: ReviewCriterionsError) : ReviewsScreenState
}
