/*
 * Implements detailed-info analytics on top of AnalyticsSender, which is built from the screen
 * analytics scope and the UserWay source. Each call hands the matching interface method reference
 * to send.
 */
package ru.torbetra.checkout.analytics.detailed_info

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.detailed_info.userway.DetailedInfoAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DetailedInfoAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: DetailedInfoAnalyticsUserWaySource,
) : AnalyticsSender<DetailedInfoAnalytics>(analyticsScope, userWaySource), DetailedInfoAnalytics {
    override fun sendCloseClickEvent() = send(DetailedInfoAnalytics::sendCloseClickEvent)
}
