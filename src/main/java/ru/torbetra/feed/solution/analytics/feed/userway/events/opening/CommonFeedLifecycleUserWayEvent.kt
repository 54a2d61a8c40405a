/*
 * Declares a user-way page event with the fixed page id all_offers_show and no params of its own.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.opening

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class CommonFeedLifecycleUserWayEvent : AbsUserWayEvent(
    name = "all_offers_show",
    type = EventType.UserWay.Type.PAGE,
)
