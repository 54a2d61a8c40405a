/*
 * Describes a user-way page event named "profile", with a "page" parameter set to "profile".
 * CustomerInfoAnalytics.trackShow sends it.
 */
package ru.torbetra.customer_info.analytics.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class ShowProfileEvent : AbsUserWayEvent(
    name = "profile",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf("page" to AnalyticsParam.String("profile".getAnalyticsParam()))
)
