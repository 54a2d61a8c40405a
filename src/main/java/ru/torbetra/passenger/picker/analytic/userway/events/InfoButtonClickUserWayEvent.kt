/*
 * Action event for the children-age info button. It sends no params of its own, only the shared
 * ones added at send time.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class InfoButtonClickUserWayEvent : AbsUserWayEvent(
    "search_form_info_children_age_click",
    EventType.UserWay.Type.ACTION,
    emptyMap()
)
