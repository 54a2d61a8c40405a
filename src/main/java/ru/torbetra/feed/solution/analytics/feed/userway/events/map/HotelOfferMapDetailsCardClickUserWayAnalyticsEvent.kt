/*
 * Builds the user-way action event for a click inside a hotel offer's details card on the map. It
 * reports which part was clicked, the hotel id, the exact price amount and, when given, card label
 * info. All values are fixed at construction and handed to AbsUserWayEvent.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.map

import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.HotelOfferCardLabelsUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class HotelOfferMapDetailsCardClickUserWayAnalyticsEvent(
    block: HotelOfferMapDetailsCardClickUserWayAnalyticsEventParam,
    hotelId: String,
    price: Price.Present.Exact,
    shownLabelParam: HotelOfferCardLabelsUserWayParam?,
) : AbsUserWayEvent(
    eventName = "hotels_offer_buy_button_click",
    eventType = EventType.UserWay.Type.ACTION,
    params = buildMap<String, AnalyticsParam> {
        /**
         * The clicked area comes from the nested enum, whose constant already holds its analytics
         * value.
         */
        this += "block" to block.paramValue
        this += "hotel_id" to getAnalyticsParam(hotelId)
        this += "price" to getAnalyticsParam(price.amount)

        /**
         * Without labels, no label key is written at all, rather than a null value.
         */
        shownLabelParam
            ?.paramValuePair
            ?.let { this += it }
    },
) {
    // Each constant ties a clicked area to its string value; for example, MAP_PRICE reports
    // "map_price".
    enum class HotelOfferMapDetailsCardClickUserWayAnalyticsEventParam(
        override val paramValue: AnalyticsParam,
    ) : AnalyticEventParam {

        MAP_PHOTO(
            paramValue = getAnalyticsParam("map_photo"),
        ),

        MAP_PRICE(
            paramValue = getAnalyticsParam("map_price"),
        ),

        MAP_CARD(
            paramValue = getAnalyticsParam("map_card"),
        ),
    }
}
