/*
 * Shortcut wrapping a Source into its "block" user-way analytics parameter.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

internal fun Source.asUserWayParam() = OrderReviewRatingChangeSourceUserWayParam(this)
