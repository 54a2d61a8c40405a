/*
 * Builds the ACTION user-way event search_form_product_tab_click for a tap on a product tab.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductStateUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.SearchIdUserWayParam

internal class SearchFormProductTabClickUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
    searchIdParam: SearchIdUserWayParam?,
    elementStateParam: ProductStateUserWayParam,
) : AbsUserWayEvent(
    name = "search_form_product_tab_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(pageParam.paramValuePair)
        put(productParam.paramValuePair)
        searchIdParam?.paramValuePair?.let {
            put(it)
        }
        /**
         * The tab state pair is required and is added after the optional search id, so the map
         * holds three entries without a search id and four with one.
         */
        put(elementStateParam.paramValuePair)
    }
)
