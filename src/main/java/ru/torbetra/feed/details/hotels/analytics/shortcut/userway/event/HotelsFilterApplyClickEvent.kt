/*
 * Singleton user-way action event for a click on apply in the hotel filters. It carries no params
 * of its own.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelsFilterApplyClickEvent :
    AbsUserWayEvent(
        name = "hotels_filter_apply_click",
        type = EventType.UserWay.Type.ACTION,
    )
