/*
 * Builds the ACTION user-way event search_form_city_field_click for a tap on a city field. Page
 * and product go into the map first, then search id, block and the from and to geo ids whenever
 * each is available. buildMap keeps this insertion order.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.BlockUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.FromGeoIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.SearchIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ToGeoIdUserWayParam

internal class SearchFormCityFieldClickUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
    searchIdParam: SearchIdUserWayParam?,
    blockParam: BlockUserWayParam?,
    fromGeoIdParam: FromGeoIdUserWayParam?,
    toGeoIdParam: ToGeoIdUserWayParam?,
) : AbsUserWayEvent(
    name = "search_form_city_field_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(pageParam.paramValuePair)
        put(productParam.paramValuePair)
        /**
         * Each optional wrapper is dropped when it or its pair is null. For example, when only
         * fromGeoIdParam is given among the optional ones, the map has three entries.
         */
        searchIdParam?.paramValuePair?.let {
            put(it)
        }
        blockParam?.paramValuePair?.let {
            put(it)
        }
        fromGeoIdParam?.paramValuePair?.let {
            put(it)
        }
        toGeoIdParam?.paramValuePair?.let {
            put(it)
        }
    }
)
