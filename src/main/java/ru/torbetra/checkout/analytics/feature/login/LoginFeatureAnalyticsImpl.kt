/*
 * Screen-scoped login analytics that hands each call to AnalyticsSender, built here with the
 * checkout analytics scope and the user-way source.
 */
package ru.torbetra.checkout.analytics.feature.login

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.login.userway.LoginAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class LoginFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: LoginAnalyticsUserWaySource
) : AnalyticsSender<LoginFeatureAnalytics>(
    analyticsScope,
    userWaySource
), LoginFeatureAnalytics {

    override fun sendLoginClickEvent() {
        // The lambda runs on a LoginFeatureAnalytics from AnalyticsSender, which was given only the
        // user-way source here, and repeats the same call on it.
        send {
            sendLoginClickEvent()
        }
    }
}
