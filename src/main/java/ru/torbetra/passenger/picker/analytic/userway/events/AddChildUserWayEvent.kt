/*
 * Action event for the add-child click. It has no params of its own, so only the shared ones are
 * sent.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class AddChildUserWayEvent : AbsUserWayEvent(
    "search_form_add_child_click",
    EventType.UserWay.Type.ACTION,
    emptyMap()
)
