/*
 * Defines the special-type event "avia_booking_upsale_shown", whose only parameter is the position
 * of the booking upsale offer that was shown.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class OfferWithBookingIsDisplayedUserWayEvent(
    offerPosition: Int
) : AbsUserWayEvent(
    name = "avia_booking_upsale_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf("offer_position" to offerPosition.analyticsParam)
)
