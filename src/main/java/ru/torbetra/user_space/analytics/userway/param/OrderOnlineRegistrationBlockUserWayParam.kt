/*
 * Names the online registration block an event refers to and reports it under the "block" key as
 * one of three fixed strings.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

enum class OrderOnlineRegistrationBlockUserWayParam(private val type: String) :
    AnalyticEventParamValuePair {
    ONLINE_REGISTRATION("online_registration"),
    FLIGHT_DETAILS("flight_details"),
    CARD("card");

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "block" to AnalyticsParam.String(type.analyticsParam)
    }
}
