/*
 * Shortcut wrapping an OrderNumber into its "order_id" user-way analytics parameter.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.OrderNumber

internal fun OrderNumber.asUserWayParam() = OrderReviewOrderNumberUserWayParam(this)
