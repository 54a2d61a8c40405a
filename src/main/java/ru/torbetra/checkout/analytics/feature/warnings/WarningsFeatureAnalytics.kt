/*
 * Contract for reporting that a warning notification was shown, expanded or collapsed.
 */
package ru.torbetra.checkout.analytics.feature.warnings

import ru.torbetra.checkout.core.domain.models.notification.Notification

interface WarningsFeatureAnalytics {
    fun sendWarningShownEvent(warning: Notification.Warning)

    fun sendWarningExpandCollapseClickEvent(warning: Notification.Warning)
}
