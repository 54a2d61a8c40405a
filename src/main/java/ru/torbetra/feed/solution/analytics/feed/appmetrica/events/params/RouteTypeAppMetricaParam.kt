/*
 * Fixed analytics values saying whether a route is one way or a round trip; each constant carries
 * its string already wrapped as an AnalyticsParam.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

enum class RouteTypeAppMetricaParam(override val paramValue: AnalyticsParam) : AnalyticEventParam {
    ONEWAY("oneway".getAnalyticsParam()),
    ROUND_TRIP("roundtrip".getAnalyticsParam())
}
