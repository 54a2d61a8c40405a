/*
 * Action event for removing a child. With no params of its own, it relies on the shared ones added
 * when it is sent.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class RemoveChildUserWayEvent : AbsUserWayEvent(
    "search_form_remove_child_click",
    EventType.UserWay.Type.ACTION,
    emptyMap()
)
