/*
 * Builds the "calendar_close_button_click" action event, whose only analytics parameter is the
 * entry taken from the required product param.
 */
package ru.torbetra.newcalendar.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.newcalendar.analytics.userway.events.params.ProductUserWayParam

class CalendarCloseClickUserWayEvent(
    productUserWayParam: ProductUserWayParam
) : AbsUserWayEvent(
    "calendar_close_button_click",
    EventType.UserWay.Type.ACTION,
    mapOf(productUserWayParam.paramValuePair),
)
