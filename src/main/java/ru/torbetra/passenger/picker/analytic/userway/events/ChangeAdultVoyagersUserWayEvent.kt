/*
 * Action event for a change to the adult count. Its params are built once, at construction, from
 * the count and the change type.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.passenger.picker.analytic.userway.events.params.AdultVoyagersChangeTypeUserWayParam

internal class ChangeAdultVoyagersUserWayEvent(
    private val adultCount: Int,
    private val adultVoyagersChangeTypeUserWayParam: AdultVoyagersChangeTypeUserWayParam
) : AbsUserWayEvent(
    "search_form_change_adults_click",
    EventType.UserWay.Type.ACTION,
    buildMap {
        put("adult_count" to adultCount.analyticsParam)
        /**
         * The change-type param supplies its own key. If that key were adult_count, it would
         * overwrite the count put just before it.
         */
        put(adultVoyagersChangeTypeUserWayParam.paramValuePair)
    }
)
