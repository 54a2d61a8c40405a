/*
 * Links the review repository to the shared user-input holder. It loads the creation-flow info and
 * sets the initial rating from it, merges partial edits into the held input, and sends a snapshot
 * of that input. The holder is the only state, and every call reads or replaces it. Because the
 * rating is set only while initialRatingSet is false, a repeated load never overwrites a choice
 * already made.
 */
package ru.torbetra.feed.order_review.domain.interactor

import javax.inject.Inject

import ru.torbetra.feed.order_review.domain.OrderReviewCreationUserInputHolder
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationData
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.order_review.domain.repo.OrderReviewRepo
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.leftOrNull

@SolutionScope
class OrderReviewInteractor @Inject constructor(
    private val orderReviewRepo: OrderReviewRepo,
    private val userInputHolder: OrderReviewCreationUserInputHolder,
) {

    /**
     * Returns the repo response unchanged. Only a left value, the flow info, sets the rating from
     * its first step, and only the first time.
     */
    suspend fun loadCreationInfo(orderNumber: String) =
        orderReviewRepo.getOrderReviewCreationFlowInfo(OrderNumber(orderNumber)).also { response ->
            response.leftOrNull?.let { creationFlowInfo ->
                if (!userInputHolder.initialRatingSet) {
                    userInputHolder.setInitialRating(creationFlowInfo.firstStep.rating)
                }
            }
        }

    /**
     * Builds the request from the holder's current input at call time. The guest-lineup set is
     * copied to a list, so later edits don't reach the sent data.
     */
    suspend fun sendReview(orderNumber: String) =
        orderReviewRepo.sendReview(
            OrderReviewCreationData(
                orderNumber = OrderNumber(orderNumber),
                rating = userInputHolder.userInput.selectedRating,
                tripKindKey = userInputHolder.userInput.selectedTripKindKey,
                guestsLineupKeys = userInputHolder.userInput.selectedGuestsLineupsKeys.toList(),
                positiveText = userInputHolder.userInput.positiveInput,
                negativeText = userInputHolder.userInput.negativeInput,
                isAnonymous = userInputHolder.userInput.sendAsAnonymous
            )
        )

    val userInput get() = userInputHolder.userInput

    /**
     * Each null argument keeps the current value. Trip kind and guest lineup act as toggles rather
     * than plain setters.
     */
    fun updateUserInput(
        selectedRating: OrderReviewRatingValue? = null,
        tripKindKey: TripKindKey? = null,
        guestsLineupKey: GuestsLineupKey? = null,
        positiveInput: String? = null,
        negativeInput: String? = null,
        sendAsAnonymous: Boolean? = null
    ) = with(userInput) {
        val actualSelectedRating = selectedRating ?: userInputHolder.userInput.selectedRating
        // Passing the already selected kind clears it. With A selected, A gives null, B gives B,
        // and null keeps A. With nothing selected, null gives null.
        val actualSelectedTripKind = if (userInputHolder.userInput.selectedTripKindKey == tripKindKey) {
            null
        } else {
            tripKindKey ?: userInputHolder.userInput.selectedTripKindKey
        }
        // toMutableSet works on a new set, so the held set isn't changed in place. A non-null key
        // flips membership: {X} with X gives {}, and {X} with Y gives {X, Y}.
        val actualSelectedGuestsLineups = selectedGuestsLineupsKeys.toMutableSet().apply {
            val selectedLineupKey = guestsLineupKey
            if (selectedLineupKey != null && selectedLineupKey in this) {
                remove(selectedLineupKey)
            } else {
                addIfNotNull(selectedLineupKey)
            }
        }
        val actualPositiveInput = positiveInput ?: userInputHolder.userInput.positiveInput
        val actualNegativeInput = negativeInput ?: userInputHolder.userInput.negativeInput
        val actualSendAsAnonymous = sendAsAnonymous ?: userInputHolder.userInput.sendAsAnonymous
        // Replaces the whole held input with a copy of the current one carrying the merged fields.
        userInputHolder.update(
            copy(
                selectedRating = actualSelectedRating,
                selectedTripKindKey = actualSelectedTripKind,
                selectedGuestsLineupsKeys = actualSelectedGuestsLineups,
                positiveInput = actualPositiveInput,
                negativeInput = actualNegativeInput,
                sendAsAnonymous = actualSendAsAnonymous
            )
        )
    }

}
