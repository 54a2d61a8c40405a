/*
 * Defines the subscribe_hope_click_result event, which reports whether the subscription succeeded.
 * Unlike the other hope events it uses type SPECIAL, and its only param is success_subscribe.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TrainTicketsHopeSubscriptionResultUserWayEvent(
    isSuccessful: Boolean
) : AbsUserWayEvent(
    name = "subscribe_hope_click_result",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "success_subscribe" to isSuccessful.analyticsParam
    )
)
