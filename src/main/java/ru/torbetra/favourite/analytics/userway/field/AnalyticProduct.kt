/*
 * Maps an AnalyticProduct to a user-way pair. The key comes from param.first, and the
 * analyticsParam of param.second is wrapped as a string value.
 */
package ru.torbetra.favourite.analytics.userway.field

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

fun AnalyticProduct.asUserWayParamValuePair(): Pair<String, AnalyticsParam> =
    param.first to AnalyticsParam.String(value = param.second.analyticsParam)
