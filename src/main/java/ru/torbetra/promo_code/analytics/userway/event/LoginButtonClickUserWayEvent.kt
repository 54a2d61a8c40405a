/*
 * Singleton ACTION user-way event with a fixed name and no params argument, shared by every
 * report.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object LoginButtonClickUserWayEvent : AbsUserWayEvent(
    name = "promocode_login_click",
    type = EventType.UserWay.Type.ACTION,
)
