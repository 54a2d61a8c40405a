/*
 * Builds the ACTION user-way event search_form_change_destination_click, which carries only the
 * page and product pairs.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam

/**
 * Both parameters are required, so mapOf always receives exactly two pairs. If both pairs shared a
 * key, the product value would win.
 */
internal class SearchFormChangeDestinationClickUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
) : AbsUserWayEvent(
    name = "search_form_change_destination_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        pageParam.paramValuePair,
        productParam.paramValuePair,
    )
)
