/*
 * Fixes the analytics string for each route type once, when the enum is created, and returns it as
 * the event parameter value.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

enum class RouteTypeUserWayParam(override val paramValue: AnalyticsParam) : AnalyticEventParam {
    ONEWAY(getAnalyticsParam("oneway")),
    ROUNDTRIP(getAnalyticsParam("roundtrip"));

}
