/*
 * Shortcut wrapping an InputField into its "block" user-way analytics parameter.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

internal fun InputField.asUserWayParam() = OrderReviewInputFieldUserWayParam(this)
