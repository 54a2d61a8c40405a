/*
 * Turns the second step of the review-creation flow and the user's current answers into the guests
 * screen state. Each offered trip kind and guests lineup becomes a list item that is marked as
 * selected or not. Idle is a fixed state that carries no data.
 */
package ru.torbetra.feed.order_review.presentation.guests.model

import javax.inject.Inject
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText

class OrderReviewGuestsViewStateBuilder @Inject constructor() {
    fun buildIdle(): OrderReviewGuestsViewState {
        return OrderReviewGuestsViewState.Idle
    }

    /**
     * Trip kinds are single-choice: an item is selected only when its key equals
     * selectedTripKindKey. For example, with keys A, B and C and B selected, only B is marked.
     * Lineups are multi-choice: every item whose key is in selectedGuestsLineupsKeys is marked, so
     * the set {X, Z} marks both X and Z.
     */
    fun buildData(
        orderReviewCreationInfoSecondStep: OrderReviewCreationFlowInfo.SecondStep,
        userInput: OrderReviewCreationUserInput
    ): OrderReviewGuestsViewState {
        // A null list in the flow info becomes an empty item list rather than an error. Items keep
        // the order of the source lists.
        return OrderReviewGuestsViewState.Data(
            tripKinds = orderReviewCreationInfoSecondStep.tripKinds.orEmpty().mapTo(immutableListBuilder()) { orderReviewCreationTripKindInfo ->
                OrderReviewGuestsItemUiModel.TripKindUiModel(
                    isChecked = userInput.selectedTripKindKey == orderReviewCreationTripKindInfo.key,
                    text = PlainText(orderReviewCreationTripKindInfo.text),
                    value = orderReviewCreationTripKindInfo.key
                )
            }.build(),
            guestsLineups = orderReviewCreationInfoSecondStep.guestsLineups.orEmpty().mapTo(immutableListBuilder()) { orderReviewCreationGuestsLineupInfo ->
                OrderReviewGuestsItemUiModel.GuestsLineupUiModel(
                    isChecked = orderReviewCreationGuestsLineupInfo.key in userInput.selectedGuestsLineupsKeys,
                    text = PlainText(orderReviewCreationGuestsLineupInfo.text),
                    value = orderReviewCreationGuestsLineupInfo.key
                )
            }.build()
        )
    }
}
