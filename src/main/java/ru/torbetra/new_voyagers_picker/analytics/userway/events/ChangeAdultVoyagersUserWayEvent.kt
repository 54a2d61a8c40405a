/*
 * Builds the analytics action event for a change to the adult count in the passenger picker. It
 * carries the count it is given and how the count changed. The parameter map is built once, in the
 * superclass constructor call.
 */
package ru.torbetra.new_voyagers_picker.analytics.userway.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.AdultVoyagersChangeTypeUserWayParam

// Search Form / Tap Passengers / Near Adults / Tap Plus/Minus | Изменение количества взрослых
internal class ChangeAdultVoyagersUserWayEvent(
    private val adultCount: Int,
    private val adultVoyagersChangeTypeUserWayParam: AdultVoyagersChangeTypeUserWayParam
) : AbsUserWayEvent(
    name = "search_form_change_adults_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put("adult_count" to adultCount.getAnalyticsParam())
        /**
         * The change-type param supplies its own key and value pair, so its key is not spelled out
         * here.
         */
        put(adultVoyagersChangeTypeUserWayParam.paramValuePair)
    }
)
