/*
 * Describes the calendar-open tap on the search form as a user-way analytics event of type ACTION
 * named calendar_open_click. The constructor takes typed parameter wrappers and folds their
 * key-value pairs into one map that it hands to AbsUserWayEvent, so the event is complete as soon
 * as it is constructed.
 */
package ru.torbetra.new_search.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_search.analytics.user_way.params.BackwardTravelDateUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.CalendarTapPlaceUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ElementNameUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ForwardTravelDateUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.PageUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.ProductUserWayParam
import ru.torbetra.new_search.analytics.user_way.params.SearchIdUserWayParam

internal class SearchFormCalendarOpenClickUserWayEvent(
    pageParam: PageUserWayParam,
    searchIdParam: SearchIdUserWayParam?,
    productParam: ProductUserWayParam,
    forwardTravelDateParam: ForwardTravelDateUserWayParam?,
    backwardTravelDateParam: BackwardTravelDateUserWayParam?,
    calendarTapPlaceParam: CalendarTapPlaceUserWayParam,
    elementNameParam: ElementNameUserWayParam,
) : AbsUserWayEvent(
    name = "calendar_open_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(pageParam.paramValuePair)
        /**
         * An optional parameter is skipped when either its wrapper or its pair is null. With no
         * search id and no dates, the map holds just four entries: page, product, tap place and
         * element name.
         */
        searchIdParam?.paramValuePair?.let {
            put(it)
        }
        put(productParam.paramValuePair)
        forwardTravelDateParam?.paramValuePair?.let {
            put(it)
        }
        backwardTravelDateParam?.paramValuePair?.let {
            put(it)
        }
        put(calendarTapPlaceParam.paramValuePair)
        put(elementNameParam.paramValuePair)
    }
)
