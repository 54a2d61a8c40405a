/*
 * Builds the shared order parameters that go with user-way analytic events from one
 * AnalyticOrderCommonParams value. The map is computed once, on the first read of paramsMap, and
 * every later read reuses it.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams

class AnalyticOrderCommonUserWayParams(
    private val commonParams: AnalyticOrderCommonParams,
) : AnalyticEventParamsMap {

    /**
     * mapOf keeps the last value when two pairs share a key, so the order of these entries decides
     * which value wins.
     */
    override val paramsMap: Map<String, AnalyticsParam> by lazy {
        mapOf(
            commonParams.asUserWayOrderType().paramValuePair,
            commonParams.asUserWayOrderStatus().paramValuePair,
            commonParams.asUserWayOrderPackId().paramValuePair,
            with(OrderIdUserWayParam) { commonParams.orderId.asUserWayOrderId() }.paramValuePair,
            commonParams.asUserWayLaunchModePair(),
        )
    }

    /**
     * Sends isOfflineMode under "launch_mode". For example, true gives "offline" and false gives
     * "online".
     */
    private fun AnalyticOrderCommonParams.asUserWayLaunchModePair(): Pair<String, AnalyticsParam> {
        return "launch_mode" to AnalyticsParam.String(
            if (isOfflineMode) {
                "offline".getAnalyticsParam()
            } else {
                "online".getAnalyticsParam()
            }
        )
    }
}
