/*
 * Maps the two route kinds to the string values that funnel analytics events carry.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel.event.params

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.params.FunnelAnalyticEventParam

internal enum class RouteTypeFunnelParam(override val paramValue: String) : FunnelAnalyticEventParam {
    ONEWAY("oneway"),
    ROUND_TRIP("roundtrip");
}
