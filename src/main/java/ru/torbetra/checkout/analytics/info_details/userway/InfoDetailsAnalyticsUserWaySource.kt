/*
 * Maps info-details screen events to UserWay events according to the kind of config that opened
 * the screen. Each method checks the config with a when over its Default, Badge and Notification
 * forms. Default never sends anything, Badge reports only close clicks, and Notification reports
 * shown, close and button clicks. Notification events share the same page, an alert type built
 * from isBlocking, and availability taken from the notification's name value.
 */
package ru.torbetra.checkout.analytics.info_details.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.info_details.InfoDetailsAnalytics
import ru.torbetra.checkout.analytics.info_details.userway.events.InfoDetailsErrorModalClickUserWayEvent
import ru.torbetra.checkout.analytics.info_details.userway.events.InfoDetailsErrorModalCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.info_details.userway.events.InfoDetailsErrorModalShownUserWayEvent
import ru.torbetra.checkout.analytics.info_details.userway.events.InfoDetailsHotelsLabelInfoBlockCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.info_details.userway.models.UserWayInfoDetailsBlock
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InfoDetailsAnalyticsUserWaySource @Inject constructor(
    private val config: InfoDetailsScreenConfig,
    private val analyticsTracker: UserWayAnalyticsTracker,
) : InfoDetailsAnalytics {

    /**
     * The page comes from the screen that opened this one (config.fromScreen) and is computed
     * once, on first use.
     */
    private val page by unsafeLazy { UserWayPage.create(config.fromScreen) }

    override fun sendShownEvent() {
        // Because config is a private read-only property, each branch can read the smart-cast
        // subtype's fields directly.
        when (config) {
            is InfoDetailsScreenConfig.Default -> Unit
            is InfoDetailsScreenConfig.Badge -> Unit
            is InfoDetailsScreenConfig.Notification -> {
                // Sent whenever a notification-backed screen is shown, whether or not the
                // notification blocks; blocking only changes alertType.
                analyticsTracker.sendUserWayEvent(
                    InfoDetailsErrorModalShownUserWayEvent(
                        page = page,
                        alertType = UserWayAlertType.create(config.notification.isBlocking),
                        errorId = config.notification.name.value,
                    )
                )
            }
        }
    }

    override fun sendCloseClickEvent() {
        // A close click is the only event a Badge config reports, and it carries the badge type
        // instead of alert fields.
        when (config) {
            is InfoDetailsScreenConfig.Default -> Unit
            is InfoDetailsScreenConfig.Badge -> analyticsTracker.sendUserWayEvent(
                InfoDetailsHotelsLabelInfoBlockCloseClickUserWayEvent(
                    page = page,
                    badgeType = config.badgeType.value
                )
            )
            is InfoDetailsScreenConfig.Notification -> {
                analyticsTracker.sendUserWayEvent(
                    InfoDetailsErrorModalCloseClickUserWayEvent(
                        page = page,
                        alertType = UserWayAlertType.create(config.notification.isBlocking),
                        errorId = config.notification.name.value,
                    )
                )
            }
        }
    }

    /**
     * Only Notification configs report this event; for Default and Badge the result argument is
     * ignored.
     */
    override fun sendButtonClickEvent(result: InfoDetailsScreenOutput.OnNotificationResult) {
        when (config) {
            is InfoDetailsScreenConfig.Default -> Unit
            is InfoDetailsScreenConfig.Badge -> Unit
            is InfoDetailsScreenConfig.Notification -> {
                analyticsTracker.sendUserWayEvent(
                    InfoDetailsErrorModalClickUserWayEvent(
                        page = page,
                        alertType = UserWayAlertType.create(config.notification.isBlocking),
                        errorId = config.notification.name.value,
                        block = UserWayInfoDetailsBlock.create(
                            config.notification.buttons,
                            result.notificationResult
                        ).paramValue
                    )
                )
            }
        }
    }
}
