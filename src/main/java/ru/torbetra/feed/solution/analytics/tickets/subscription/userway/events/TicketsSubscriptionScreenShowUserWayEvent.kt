/*
 * Builds the action event for the subscription screen appearing. It holds the pre-checked product,
 * the travel dates and the route pair params in one mutable map.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events

import ru.torbetra.feed.solution.analytics.common.userway.events.params.TravelDatesUserWayAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class TicketsSubscriptionScreenShowUserWayEvent(
    preCheckedTransport: ProductUserWayParam,
    pair: FeedGeoPointsPairUserWayParam,
    travelDates: TravelDatesUserWayAnalyticParam,
) : AbsUserWayEvent(
    name = "hope_modal_shown",
    type = EventType.UserWay.Type.ACTION,
    params = mutableMapOf<String, AnalyticsParam>(
        preCheckedTransport.paramValuePair,
    ).apply {
        /**
         * Dates are added after the product pair and the route params last, so on a shared key the
         * later putAll wins. This is the reverse of the pair-then-dates order in the result event.
         */
        putAll(travelDates.paramsMap)
        putAll(pair.commonParamsMap)
    }
)
