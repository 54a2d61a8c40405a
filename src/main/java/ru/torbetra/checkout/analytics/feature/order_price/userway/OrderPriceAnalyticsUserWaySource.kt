/*
 * Turns the cost details expand/collapse click into a CostDetailDiscloseClickUserWayEvent and
 * passes it to the user-way tracker, tagged with a page value derived from the injected screen.
 * The page is built once and shared by all events from this instance.
 */
package ru.torbetra.checkout.analytics.feature.order_price.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.event.footer.CostDetailDiscloseClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalytics
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class OrderPriceAnalyticsUserWaySource @Inject constructor(
    screen: VisibleSource.Screen,
    private val analyticsTracker: UserWayAnalyticsTracker
) : OrderPriceAnalytics {

    /**
     * Uses Kotlin's standard synchronized lazy, so the page is created on the first send and then
     * reused. Unlike the login source, it builds UserWayPage rather than PageUserWayParam.
     */
    private val page by lazy { UserWayPage.create(screen) }

    /**
     * A new event object is created for every click, with isExpanded copied into it unchanged.
     */
    override fun sendCostDetailsExpandCollapseClickEvent(isExpanded: Boolean) {
        analyticsTracker.sendUserWayEvent(
            CostDetailDiscloseClickUserWayEvent(
                page = page,
                isExpanded = isExpanded
            )
        )
    }
}
