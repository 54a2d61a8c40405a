/*
 * Singleton user-way action event for resetting hotel filters. It is sent without params, so one
 * shared instance serves every reset click.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelsFilterResetClickUserWayEvent :
    AbsUserWayEvent(
        name = "hotels_filter_reset_click",
        type = EventType.UserWay.Type.ACTION,
    )
