/*
 * Builds the ACTION user-way event for a tap on the passengers control of the search form; the
 * event name sent is search_form_change_passengers_click. Page and product are always present,
 * while voyager count and service class appear only when supplied.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ServiceClassUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagerCountUserWayParam

internal class SearchFormChangeVoyagersClickUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
    voyagerCountParam: VoyagerCountUserWayParam?,
    serviceClassParam: ServiceClassUserWayParam?,
) : AbsUserWayEvent(
    name = "search_form_change_passengers_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(pageParam.paramValuePair)
        put(productParam.paramValuePair)
        /**
         * Each optional pair is added only when both the wrapper and its pair are non-null, so the
         * map holds two to four entries.
         */
        voyagerCountParam?.paramValuePair?.let {
            put(it)
        }
        serviceClassParam?.paramValuePair?.let {
            put(it)
        }
    }
)
