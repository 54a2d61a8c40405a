/*
 * Defines the ACTION analytics event "more_info_about_mtp_click", which carries no parameters and
 * is sent with an empty map.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class MtpDetailsTopBadgeClickUserWayEvent : AbsUserWayEvent(
    name = "more_info_about_mtp_click",
    type = EventType.UserWay.Type.ACTION,
    params = emptyMap()
)
