/*
 * Screen-scoped entry point for confirmation data analytics, built on AnalyticsSender with the
 * checkout analytics scope and a single user way source.
 */
package ru.torbetra.checkout.analytics.feature.confirm_data

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.confirm_data.user_way.ConfirmDataAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ConfirmDataAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: ConfirmDataAnalyticsUserWaySource,
) : AnalyticsSender<ConfirmDataAnalytics>(
    analyticsScope,
    userWaySource,
), ConfirmDataAnalytics {

    override fun sendHotelsPromoBannerShown() {
        // The lambda names the call to run on a source, and AnalyticsSender decides where and how
        // it runs.
        send { sendHotelsPromoBannerShown() }
    }
}
