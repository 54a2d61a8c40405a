/*
 * Entry point for street view screen analytics. It wraps the user-way send in sendOnBackground
 * from BackgroundAnalyticsSender, whose required analyticsCoroutineScope is supplied by injection
 * here.
 */
package ru.torbetra.feed.details.hotels.analytics.street_view

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.street_view.userway.StreetViewScreenUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

class StreetViewScreenAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: StreetViewScreenUserWayAnalytics,
) : BackgroundAnalyticsSender {

    fun sendCloseStreetViewScreenEvent() {
        sendOnBackground {
            userWay.sendCloseStreetViewScreenEvent()
        }
    }
}
