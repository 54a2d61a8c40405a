/*
 * Builds a PAGE user-way event for opening the promo code screen. The launch screen is not sent as
 * it is: the companion helper reduces it to a source kind under "event_source", and the product
 * pair is added after it.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.promo_code.analytics.PromoCodeLaunchScreenAnalyticValue
import ru.torbetra.promo_code.analytics.isInternalSource
import ru.torbetra.promo_code.analytics.userway.PromoProductUserWayAnalyticParam

class PromoCodeScreenLaunchUserWayEvent(
    startPage: PromoCodeLaunchScreenAnalyticValue,
    product: PromoProductUserWayAnalyticParam,
) : AbsUserWayEvent(
    name = "promocode_page",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf(
        getSourceParam(startPage),
        product.paramValuePair,
    )
) {

    /**
     * The helper lives in the companion because it runs inside the superclass constructor call,
     * before any instance of this class exists.
     */
    companion object {
        // Internal launch sources are reported as "direct", all others as "deeplink".
        private fun getSourceParam(sourceParam: PromoCodeLaunchScreenAnalyticValue): Pair<String, AnalyticsParam> {
            // For example, a source for which isInternalSource returns true yields "event_source"
            // to "direct", and every other source yields "deeplink".
            return "event_source" to (if (sourceParam.isInternalSource()) "direct" else "deeplink").getAnalyticsParam()
        }
    }

}
