/*
 * Reports warning analytics to UserWay. Each call turns a Notification.Warning into a show or
 * click event, tagged with the current screen's page and sent through the injected tracker. Both
 * events take the alert type from the warning's blocking flag and use the warning's name value as
 * availability, so the two event kinds stay consistent.
 */
package ru.torbetra.checkout.analytics.feature.warnings.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.event.AlertClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.AlertShowUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class WarningsAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    screen: VisibleSource.Screen,
) : WarningsFeatureAnalytics {

    /**
     * Built from the injected screen on first use, then reused by every event this screen-scoped
     * instance sends.
     */
    private val page by unsafeLazy { UserWayPage.create(screen) }

    override fun sendWarningShownEvent(warning: Notification.Warning) {
        analyticsTracker.sendUserWayEvent(
            AlertShowUserWayEvent(
                page = page,
                alertType = UserWayAlertType.create(warning.isBlocking),
                alertAvailability = warning.name.value
            )
        )
    }

    /**
     * The expanded flag is read from the warning as passed in, so the event reports whatever state
     * the caller supplies at click time.
     */
    override fun sendWarningExpandCollapseClickEvent(warning: Notification.Warning) {
        analyticsTracker.sendUserWayEvent(
            AlertClickUserWayEvent(
                page = page,
                alertType = UserWayAlertType.create(warning.isBlocking),
                alertAvailability = warning.name.value,
                isExpanded = warning.isExpanded
            )
        )
    }
}
