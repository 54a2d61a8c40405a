/*
 * Declares the three notification analytics callbacks (shown, close click and action click), each
 * given the notification's analytics event data.
 */
package ru.torbetra.checkout.analytics.mtp_notification

import ru.torbetra.checkout.solution.MtpConfig

internal interface MtpNotificationAnalytics {

    fun onShown(data: MtpConfig.Notification.AnalyticsEvent)

    fun onCloseClick(data: MtpConfig.Notification.AnalyticsEvent)

    fun onActionClick(data: MtpConfig.Notification.AnalyticsEvent)
}
