/*
 * Builds the order loaded event from the common order params and hands it to
 * AppMetricaAnalyticsTracker, one event per call.
 */
package ru.torbetra.user_space.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.analytics.appmetrica.event.OrderLoadedAppMetricaEvent
import ru.torbetra.user_space.analytics.appmetrica.param.asAppMetricaOrderPackId
import ru.torbetra.user_space.analytics.appmetrica.param.asAppMetricaOrderStatus
import ru.torbetra.user_space.analytics.appmetrica.param.asAppMetricaOrderType
import ru.torbetra.user_space.analytics.common.model.AnalyticOrderCommonParams

@ScreenScope
class OrderDetailsAppMetricaAnalyticsSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
) {
    /**
     * Each field goes through its own extension: orderScreenType becomes the order type,
     * analyticOrderStatus the status, and orderPackId the pack id param, so a change to any
     * mapping lands in its own param file.
     */
    fun sendOrderLoadedEvent(commonParams: AnalyticOrderCommonParams) {
        analyticsTracker.sendAppMetricaEvent(
            OrderLoadedAppMetricaEvent(
                orderType = commonParams.asAppMetricaOrderType(),
                orderStatus = commonParams.asAppMetricaOrderStatus(),
                orderPackId = commonParams.asAppMetricaOrderPackId()
            )
        )
    }
}
