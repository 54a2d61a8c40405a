/*
 * Routes shortcut widget analytics events to the user-way tracker, dispatching each send through
 * the background mechanism inherited from BackgroundAnalyticsSender.
 */
package ru.torbetra.feed.details.hotels.analytics.shortcut

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.shortcut.userway.ShortcutWidgetUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

internal class ShortcutWidgetAnalytics @Inject constructor(
    private val userWayAnalytics: ShortcutWidgetUserWayAnalytics,
) : BackgroundAnalyticsSender {

    /**
     * Passes the event unchanged to userWayAnalytics inside sendOnBackground.
     */
    fun sendEvent(event: ShortcutWidgetAnalyticsEvent) {
        sendOnBackground {
            userWayAnalytics.sendEvent(event)
        }
    }
}
