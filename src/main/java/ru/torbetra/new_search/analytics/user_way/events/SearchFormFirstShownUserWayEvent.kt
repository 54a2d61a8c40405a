/*
 * Builds the SPECIAL user-way event search_form_first_shown, a snapshot of the search form's
 * state: route, dates, geo ids, passengers and child ages. Required wrappers always add their
 * pair, and optional ones add it only when present. Voyager types arrive as a whole map and are
 * copied entry by entry, so this one wrapper can add any number of keys.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.BackwardTravelDateUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ChildAgeUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ForwardTravelDateUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.FromGeoIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.RouteTypeUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.SearchIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ToGeoIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagerCountUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagerTypeMapUserWayParam

internal class SearchFormFirstShownUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
    searchIdParam: SearchIdUserWayParam?,
    fromGeoIdParam: FromGeoIdUserWayParam?,
    toGeoIdParam: ToGeoIdUserWayParam?,
    forwardTravelDateParam: ForwardTravelDateUserWayParam?,
    backwardTravelDateParam: BackwardTravelDateUserWayParam?,
    routeTypeParam: RouteTypeUserWayParam,
    voyagerCountParam: VoyagerCountUserWayParam,
    voyagerTypeMapUserWayParam: VoyagerTypeMapUserWayParam,
    childAgeParam: ChildAgeUserWayParam?,
) : AbsUserWayEvent(
    name = "search_form_first_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        put(pageParam.paramValuePair)
        put(productParam.paramValuePair)
        searchIdParam?.paramValuePair?.let {
            put(it)
        }
        fromGeoIdParam?.paramValuePair?.let {
            put(it)
        }
        toGeoIdParam?.paramValuePair?.let {
            put(it)
        }
        forwardTravelDateParam?.paramValuePair?.let {
            put(it)
        }
        backwardTravelDateParam?.paramValuePair?.let {
            put(it)
        }
        put(routeTypeParam.paramValuePair)
        put(voyagerCountParam.paramValuePair)
        /**
         * These entries go in through MutableMap.put after the single pairs, so a voyager-type key
         * equal to an earlier key replaces that value. An empty paramsMap adds nothing.
         */
        for ((key, value) in voyagerTypeMapUserWayParam.paramsMap) {
            put(key, value)
        }
        /**
         * Here only a null childAgeParam is tested, not its pair, unlike the other optional
         * wrappers. Its pair goes in last, after all voyager-type entries.
         */
        childAgeParam?.let {
            put(it.paramValuePair)
        }
    }
)
