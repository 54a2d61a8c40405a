/*
 * Records a special event, carrying only the offer position under offer_position, when an offer
 * with a label is displayed.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class HotelOfferWithLabelIsDisplayedUserWayEvent(
    offerPosition: Int
) : AbsUserWayEvent(
    eventName = PARAM_EVENT_NAME,
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(OFFER_POSITION_PARAM_KEY to offerPosition.getAnalyticsParam())
) {

    private companion object {

        private const val PARAM_EVENT_NAME = "hotels_offers_cashback_shown"
        /**
         * The same key the extended selection event uses for the offer position.
         */
        private const val OFFER_POSITION_PARAM_KEY = "offer_position"
    }
}
