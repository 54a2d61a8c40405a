/*
 * Declares the "favs_toast_goto_click" user-way action event as a singleton that passes no fields
 * of its own.
 */
package ru.torbetra.feed.details.hotels.analytics.favourite.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object FavouriteWidgetSnackbarClickUserWayEvent : AbsUserWayEvent(
    name = "favs_toast_goto_click",
    type = EventType.UserWay.Type.ACTION
)
