/*
 * Screen-scoped front for submitted-user-data analytics. It passes the analytics scope and the
 * user-way source, which implements the same interface, to AnalyticsSender. Each override hands
 * send a lambda that repeats the same call on the SubmittedUserDataFeatureAnalytics instance that
 * send supplies.
 */
package ru.torbetra.checkout.analytics.feature.submitted_user_data

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way.SubmittedUserDataAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SubmittedUserDataFeatureAnalyticsImpl @Inject constructor(
    scope: CheckoutScreenAnalyticsScope,
    userWaySource: SubmittedUserDataAnalyticsUserWaySource,
) : AnalyticsSender<SubmittedUserDataFeatureAnalytics>(scope, userWaySource), SubmittedUserDataFeatureAnalytics {

    override fun sendEditVoyagerInfoClickEvent() = send {
        sendEditVoyagerInfoClickEvent()
    }

    override fun sendEditCustomerInfoClickEvent() = send {
        sendEditCustomerInfoClickEvent()
    }
}
