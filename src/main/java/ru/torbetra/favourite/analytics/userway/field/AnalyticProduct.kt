/*
 * Maps an AnalyticProduct to a user-way pair. The key comes from getParam().first, and the
 * analyticsParam of the product's parameter value is used as a string value.
 */
package ru.torbetra.favourite.analytics.userway.field

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

fun AnalyticProduct.asUserWayParamValuePair(): Pair<String, AnalyticsParam> =
    getParam().first to getParam().second.analyticsParam
