/*
 * Builds the ACTION event choose_different_date_click, combining the product pair with every entry
 * of the travel dates parameter map into one mutable map.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.analytics.common.userway.events.params.TravelDatesUserWayAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

public class FeedChooseAnotherDateInCalendarUserWayEvent(
    dates: TravelDatesUserWayAnalyticParam,
    product: Product,
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "choose_different_date_click",
    params = mutableMapOf(ProductUserWayParam(product).paramValuePair).apply {
        /**
         * Runs after the product pair is inserted, so a dates key equal to the product key
         * overwrites the product value.
         */
        putAll(dates.paramsMap)
    },
)
