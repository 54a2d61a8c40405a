/*
 * Reports the held state's button action on click. The state must be an error state, because the
 * cast throws ClassCastException otherwise.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkErrorButtonAction
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewState

internal class ErrorButtonClickAction(
    private val onErrorButtonClick: (OrderReviewMarkErrorButtonAction) -> Unit,
    private val state: OrderReviewMarkViewState
) : () -> Unit {
    override fun invoke() {
        onErrorButtonClick((state as OrderReviewMarkViewState.Error).buttonAction)
    }
}
