/*
 * Keeps the review form's state in two state flows: the user's current input, and a flag showing
 * whether an initial rating was applied. Both properties read the current flow values through the
 * value() delegate.
 */
package ru.torbetra.feed.order_review.data

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.torbetra.feed.order_review.domain.OrderReviewCreationUserInputHolder
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.foundation.ext.flow.value

internal class OrderReviewCreationUserInputHolderImpl @Inject constructor() : OrderReviewCreationUserInputHolder {

    private val initialRatingSetMutableStateFlow = MutableStateFlow(false)
    private val userInputMutableStateFlow = MutableStateFlow(OrderReviewCreationUserInput.default())

    override val userInput: OrderReviewCreationUserInput by userInputMutableStateFlow.value()

    override val initialRatingSet: Boolean by initialRatingSetMutableStateFlow.value()

    override fun update(userInput: OrderReviewCreationUserInput) {
        // tryEmit on a MutableStateFlow never suspends or fails, so the whole input is replaced at
        // once.
        userInputMutableStateFlow.tryEmit(userInput)
    }

    override fun setInitialRating(rating: OrderReviewRatingValue) {
        // This starts from defaults, so any earlier edits are discarded and only the rating is
        // kept.
        userInputMutableStateFlow.tryEmit(
            OrderReviewCreationUserInput.default().copy(selectedRating = rating)
        )
        initialRatingSetMutableStateFlow.tryEmit(true)
    }
}
