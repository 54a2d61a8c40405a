/*
 * Accepts any error button action and discards it, so error button clicks wired to it have no
 * effect.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkErrorButtonAction

private object PreviewOnErrorButtonClick : Function1<OrderReviewMarkErrorButtonAction, Unit> {
    override fun invoke(action: OrderReviewMarkErrorButtonAction) = Unit
}
