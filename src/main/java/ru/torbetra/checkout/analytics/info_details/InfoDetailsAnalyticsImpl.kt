/*
 * Fans each info-details analytics call out to every registered source. The fan-out runs through
 * sendOnBackground from CheckoutScreenAnalyticsBackgroundSender, which this class implements by
 * exposing the injected analyticsScope.
 */
package ru.torbetra.checkout.analytics.info_details

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsBackgroundSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.info_details.userway.InfoDetailsAnalyticsUserWaySource
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InfoDetailsAnalyticsImpl @Inject constructor(
    userWaySource: InfoDetailsAnalyticsUserWaySource,
    override val analyticsScope: CheckoutScreenAnalyticsScope,
) : InfoDetailsAnalytics, CheckoutScreenAnalyticsBackgroundSender {

    /**
     * Holds only the UserWay source. Any source added here receives every event through the same
     * forEach loops.
     */
    private val sources: List<InfoDetailsAnalyticsUserWaySource> = listOf(userWaySource)

    override fun sendShownEvent() {
        sendOnBackground { sources.forEach { it.sendShownEvent() } }
    }

    override fun sendCloseClickEvent() {
        sendOnBackground { sources.forEach { it.sendCloseClickEvent() } }
    }

    override fun sendButtonClickEvent(result: InfoDetailsScreenOutput.OnNotificationResult) {
        // The result is passed unchanged to every source.
        sendOnBackground { sources.forEach { it.sendButtonClickEvent(result) } }
    }
}
