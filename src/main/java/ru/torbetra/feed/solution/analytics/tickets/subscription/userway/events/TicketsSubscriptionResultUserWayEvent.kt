/*
 * Builds the action event for a subscribe button result. It merges the route pair params, travel
 * date params, a success flag and the chosen product list into one map.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events

import ru.torbetra.feed.solution.analytics.common.userway.events.params.TravelDatesUserWayAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TicketsSubscriptionResultUserWayEvent(
    travelDates: TravelDatesUserWayAnalyticParam,
    pair: FeedGeoPointsPairUserWayParam,
    isSuccessful: Boolean,
    checkedTransports: Set<Product.Transport>,
) : AbsUserWayEvent(
    name = "hope_subscribe_button_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap<String, AnalyticsParam> {
        /**
         * Entries are added in this order, and put replaces the value for an equal key. So a
         * travel-date key would override a matching pair key, and the two explicit keys below
         * override both.
         */
        putAll(pair.commonParamsMap)
        putAll(travelDates.paramsMap)
        put("success_subscribe", isSuccessful.analyticsParam)
        /**
         * Each transport becomes its rawValue string in set iteration order. A set of two
         * transports yields a two-element list, and an empty set yields an empty list.
         */
        put("product_list", checkedTransports.map { it.asUserWayProduct().rawValue }.analyticsParam)
    }
)
