/*
 * Describes the user-way action event logged as "main_without_return_date_click"; the page,
 * product and return date params are all required, and each adds exactly one pair.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.BackwardTravelDateUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam

internal class SearchReturnDateCrossClickUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
    backwardTravelDateParam: BackwardTravelDateUserWayParam
) : AbsUserWayEvent(
    name = "main_without_return_date_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        pageParam.paramValuePair,
        productParam.paramValuePair,
        backwardTravelDateParam.paramValuePair,
    )
)
