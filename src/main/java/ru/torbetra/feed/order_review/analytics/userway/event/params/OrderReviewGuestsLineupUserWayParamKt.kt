/*
 * Shortcut wrapping a GuestsLineupKey into its "block" user-way analytics parameter.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey

internal fun GuestsLineupKey.asUserWayParam() = OrderReviewGuestsLineupUserWayParam(this)
