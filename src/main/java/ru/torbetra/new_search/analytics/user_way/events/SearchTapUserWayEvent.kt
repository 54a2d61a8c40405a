/*
 * Describes the user-way action event sent on a search tap, collecting the search form's state
 * into one ordered parameter map. Page, product and route type are always written. Every other
 * param is optional and is skipped when it is null or when its own pair or map comes back null, so
 * no null entries are added. Entries go in a fixed order, and a later put with an existing key
 * replaces the earlier value.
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
import ru.torbetra.new_search.analytics.user_way.params.ServiceClassUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ToGeoIdUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagerCountUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.VoyagerTypeMapUserWayParam

internal class SearchTapUserWayEvent(
    pageParam: PageUserWayParam,
    productParam: ProductUserWayParam,
    searchIdParam: SearchIdUserWayParam?,
    fromGeoIdParam: FromGeoIdUserWayParam?,
    toGeoIdParam: ToGeoIdUserWayParam?,
    forwardTravelDateParam: ForwardTravelDateUserWayParam?,
    backwardTravelDateParam: BackwardTravelDateUserWayParam?,
    routeTypeParam: RouteTypeUserWayParam,
    voyagerCountParam: VoyagerCountUserWayParam?,
    voyagerTypeMapUserWayParam: VoyagerTypeMapUserWayParam?,
    childAgeParam: ChildAgeUserWayParam?,
    serviceClassParam: ServiceClassUserWayParam?
) : AbsUserWayEvent(
    name = "search_tap",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(pageParam.paramValuePair)
        put(productParam.paramValuePair)
        /**
         * The outer let skips a missing param, and the inner let skips a param with nothing to
         * report; the fields below repeat this pattern.
         */
        searchIdParam?.let {
            it.paramValuePair?.let { param ->
                put(param)
            }
        }
        fromGeoIdParam?.let {
            it.paramValuePair?.let { param ->
                put(param)
            }
        }
        toGeoIdParam?.let {
            it.paramValuePair?.let { param ->
                put(param)
            }
        }
        forwardTravelDateParam?.let {
            it.paramValuePair?.let { param ->
                put(param)
            }
        }
        backwardTravelDateParam?.let {
            it.paramValuePair?.let { param ->
                put(param)
            }
        }
        /**
         * Route type is non-null, so its pair is put unconditionally, between the travel dates and
         * the passenger data.
         */
        put(routeTypeParam.paramValuePair)
        voyagerCountParam?.let {
            it.paramValuePair?.let { param ->
                put(param)
            }
        }
        // The voyager type map contributes one entry per passenger type
        voyagerTypeMapUserWayParam?.let { map ->
            map.paramsMap.forEach { (key, value) ->
                put(key, value)
            }
        }
        /**
         * ChildAgeUserWayParam always returns a pair, so only the param itself is checked; an
         * empty age list still produces an entry.
         */
        childAgeParam?.let {
            put(it.paramValuePair)
        }
        /**
         * Service class is written last, so it would override any same-named key written earlier,
         * including one from the voyager type map.
         */
        serviceClassParam?.let {
            it.paramValuePair?.let { param ->
                put(param)
            }
        }
    }
)
