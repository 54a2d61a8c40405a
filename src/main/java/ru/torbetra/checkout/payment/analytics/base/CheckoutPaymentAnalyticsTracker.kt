/*
 * Forwards checkout-payment analytics to the injected Analytics service: user-way events get
 * config-supplied base parameters merged in, while standard events pass their parameters through
 * unchanged.
 */
package ru.torbetra.checkout.payment.analytics.base

import javax.inject.Inject
import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

@SolutionScope
class CheckoutPaymentAnalyticsTracker @Inject constructor(
    private val analytics: Analytics,
    private val solutionConfig: CheckoutPaymentSolutionConfig,
) {

    /**
     * Read from the config only once, on the first user-way event, and reused for every later
     * event.
     */
    private val baseUserWayParams: Map<String, AnalyticsParam> by lazy { solutionConfig.extraUserWayAnalyticsParams }

    fun sendUserWayEvent(event: UserWayEvent) {
        // On a key clash the event's own parameter wins, because the right-hand map of plus takes
        // precedence.
        analytics.sendEvent(
            event.name,
            EventType.UserWay(event.type),
            baseUserWayParams + event.params,
        )
    }

    fun sendAppMetricaEvent(name: String, params: Map<String, AnalyticsParam> = emptyMap()) {
        analytics.sendEvent(name, EventType.Standard, params)
    }

}
