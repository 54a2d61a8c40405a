/*
 * Declares the close click on the offer rating as a parameterless user-way action, shared as one
 * object.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelsOfferRatingCloseClickUserWayEvent : AbsUserWayEvent(
    eventType = EventType.UserWay.Type.ACTION,
    eventName = "hotels_offer_rating_close_click"
)
