/*
 * Guests screen state: Idle until the loaded info is rendered, then Data holding both option lists
 * ready for display.
 */
package ru.torbetra.feed.order_review.presentation.guests.model

import kotlinx.collections.immutable.ImmutableList

sealed interface OrderReviewGuestsViewState {
    object Idle : OrderReviewGuestsViewState

    data class Data(
        val tripKinds: ImmutableList<OrderReviewGuestsItemUiModel.TripKindUiModel>,
        val guestsLineups: ImmutableList<OrderReviewGuestsItemUiModel.GuestsLineupUiModel>,
    ) : OrderReviewGuestsViewState
}
