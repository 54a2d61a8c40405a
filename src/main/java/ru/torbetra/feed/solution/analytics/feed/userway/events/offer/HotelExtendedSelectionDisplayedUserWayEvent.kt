/*
 * Records a special user-way event when an extended hotel selection is shown. It passes
 * AbsUserWayEvent a map of the offer position, lowest and highest prices, offer count and
 * selection name, each converted with getAnalyticsParam.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Both prices are typed Price.Present, so an absent price cannot be passed. Only their amount
 * reaches the map: the minimum under cheapest_price and the maximum under maximum_price.
 */
class HotelExtendedSelectionDisplayedUserWayEvent(
    offerPosition: Int,
    minPrice: Price.Present,
    maxPrice: Price.Present,
    offersCount: Int,
    selectionName: String
) : AbsUserWayEvent(
    eventName = PARAM_EVENT_NAME,
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        OFFER_POSITION_PARAM_KEY to offerPosition.getAnalyticsParam(),
        CHEAPEST_PRICE_PARAM_KEY to minPrice.amount.getAnalyticsParam(),
        MAX_PRICE_PARAM_KEY to maxPrice.amount.getAnalyticsParam(),
        SUITABLE_OFFERS_COUNT_PARAM_KEY to offersCount.getAnalyticsParam(),
        SELECTION_NAME_PARAM_KEY to selectionName.getAnalyticsParam()
    )
) {

    private companion object {

        private const val PARAM_EVENT_NAME = "hotels_extended_selection_shown"

        private const val OFFER_POSITION_PARAM_KEY = "offer_position"
        private const val CHEAPEST_PRICE_PARAM_KEY = "cheapest_price"
        private const val MAX_PRICE_PARAM_KEY = "maximum_price"
        private const val SUITABLE_OFFERS_COUNT_PARAM_KEY = "hotels_offers_count"
        private const val SELECTION_NAME_PARAM_KEY = "selection_name"
    }
}
