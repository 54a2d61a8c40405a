/*
 * Row models for the screen's two selectable lists, trip kinds and guest lineups. Each row pairs
 * its display text and checked flag with the domain key sent back when it is clicked.
 */
package ru.torbetra.feed.order_review.presentation.guests.model

import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface OrderReviewGuestsItemUiModel {
    data class TripKindUiModel(
        val isChecked: Boolean,
        val text: TextUiModel,
        val value: TripKindKey,
    ) : OrderReviewGuestsItemUiModel

    data class GuestsLineupUiModel(
        val isChecked: Boolean,
        val text: TextUiModel,
        val value: GuestsLineupKey,
    ) : OrderReviewGuestsItemUiModel
}
