/*
 * Shortcut wrapping a HotelGeoId into its "hotel_id" user-way analytics parameter.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

internal fun HotelGeoId.asUserWayParam() = OrderReviewHotelIdUserWayParam(this)
