/*
 * Routes warning-notification analytics through AnalyticsSender, which here receives only the
 * UserWay source, so these events reach UserWay alone. One instance exists per screen scope, and
 * both methods forward the warning unchanged.
 */
package ru.torbetra.checkout.analytics.feature.warnings

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.warnings.userway.WarningsAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class WarningsFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: WarningsAnalyticsUserWaySource,
) : AnalyticsSender<WarningsFeatureAnalytics>(analyticsScope, userWaySource), WarningsFeatureAnalytics {

    override fun sendWarningShownEvent(warning: Notification.Warning) {
        send { sendWarningShownEvent(warning) }
    }

    override fun sendWarningExpandCollapseClickEvent(warning: Notification.Warning) {
        // A single event covers both expand and collapse clicks, and only the warning is passed,
        // not the state it ends up in.
        send { sendWarningExpandCollapseClickEvent(warning) }
    }
}
