/*
 * Records an action event when a booking upsale offer is tapped, taking the price amount and the
 * end of validity from BookingInfo along with the offer position.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class OfferBookingClickUserWayEvent(
    bookingInfo: BookingInfo,
    offerPosition: Int
) : AbsUserWayEvent(
    eventName = PARAM_EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PRICE_PARAM_KEY to bookingInfo.price.amount.getAnalyticsParam(),
        OFFER_POSITION_PARAM_KEY to offerPosition.getAnalyticsParam(),
        BOOKING_UPSALE_VALID_TILL_PARAM_KEY to bookingInfo.validUntilDateTime.toEpochSecond()
            .getAnalyticsParam()
    )
) {

    private companion object {

        private const val PARAM_EVENT_NAME = "avia_booking_upsale_click"

        /**
         * The price amount is sent under the key amount, not price as in the hotel events.
         */
        private const val PRICE_PARAM_KEY = "amount"
        private const val OFFER_POSITION_PARAM_KEY = "offer_position"
        /**
         * Holds the end of validity as whole seconds from toEpochSecond, so any sub-second
         * precision is dropped.
         */
        private const val BOOKING_UPSALE_VALID_TILL_PARAM_KEY = "booking_upsale_active_till"
    }
}
