/*
 * Implements the notification analytics callbacks by handing each one to the send method of
 * AnalyticsSender, which is built from the screen analytics scope and the user-way notification
 * source. Every method passes its data unchanged to the matching call on the lambda's argument,
 * typed as MtpNotificationAnalytics. The class is kept per screen scope.
 */
package ru.torbetra.checkout.analytics.mtp_notification

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.mtp_notification.userway.MtpNotificationAnalyticsUserWaySource
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpNotificationAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: MtpNotificationAnalyticsUserWaySource,
) : AnalyticsSender<MtpNotificationAnalytics>(
    analyticsScope,
    userWaySource,
), MtpNotificationAnalytics {

    override fun onShown(data: MtpConfig.Notification.AnalyticsEvent) {
        send { onShown(data) }
    }

    override fun onCloseClick(data: MtpConfig.Notification.AnalyticsEvent) {
        send { onCloseClick(data) }
    }

    override fun onActionClick(data: MtpConfig.Notification.AnalyticsEvent) {
        send { onActionClick(data) }
    }
}
