/*
 * Pairs an error-screen button's action, closing or reloading, with the error that caused it.
 */
package ru.torbetra.feed.order_review.presentation.mark.model

import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError

/**
 * Each case overrides error as a data-class property, so it counts in equals and copy, and
 * handlers can still read it from the base type.
 */
sealed class OrderReviewMarkErrorButtonAction(
    open val error: OrderReviewCreationFlowInfoError,
) {

    data class CloseScreen(
        override val error: OrderReviewCreationFlowInfoError,
    ) : OrderReviewMarkErrorButtonAction(error)

    data class Reload(
        override val error: OrderReviewCreationFlowInfoError,
    ) : OrderReviewMarkErrorButtonAction(error)
}
