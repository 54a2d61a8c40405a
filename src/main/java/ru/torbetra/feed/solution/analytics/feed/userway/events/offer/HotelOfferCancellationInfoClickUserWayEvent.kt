/*
 * Records an action event when a hotel offer's cancellation info is tapped, sending the hotel id,
 * the exact price amount and the offer position.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class HotelOfferCancellationInfoClickUserWayEvent(
    hotelId: String,
    price: Price.Present.Exact,
    offerPosition: Int
) : AbsUserWayEvent(
    eventName = "hotels_offer_card_info_click",
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        HOTEL_ID_PARAM_KEY to hotelId.getAnalyticsParam(),
        PRICE_PARAM_KEY to price.amount.getAnalyticsParam(),
        OFFER_POSITION_PARAM_KEY to offerPosition.getAnalyticsParam()
    )
) {

    private companion object {

        private const val HOTEL_ID_PARAM_KEY = "hotel_id"
        private const val PRICE_PARAM_KEY = "price"
        /**
         * The offer position goes under position_click, the same key the card click and photo
         * swipe events use for it.
         */
        private const val OFFER_POSITION_PARAM_KEY = "position_click"
    }
}
