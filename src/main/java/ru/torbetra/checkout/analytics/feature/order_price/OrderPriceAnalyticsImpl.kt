/*
 * Forwards the cost details click through send from AnalyticsSender. That base class is built with
 * the screen analytics scope and only the user-way source, so no other tracker receives this
 * event.
 */
package ru.torbetra.checkout.analytics.feature.order_price

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.order_price.userway.OrderPriceAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class OrderPriceAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: OrderPriceAnalyticsUserWaySource
) : AnalyticsSender<OrderPriceAnalytics>(analyticsScope, userWaySource), OrderPriceAnalytics {

    /**
     * Like the offer details overrides, this block relies on send supplying an OrderPriceAnalytics
     * receiver; otherwise it would call this override again.
     */
    override fun sendCostDetailsExpandCollapseClickEvent(isExpanded: Boolean) = send {
        sendCostDetailsExpandCollapseClickEvent(isExpanded)
    }
}
