/*
 * Shortcut wrapping an order-review creation flow error into its "error_id" parameter.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError

internal fun OrderReviewCreationFlowInfoError.asUserWayError() = OrderReviewErrorIdUserWayParam(this)
