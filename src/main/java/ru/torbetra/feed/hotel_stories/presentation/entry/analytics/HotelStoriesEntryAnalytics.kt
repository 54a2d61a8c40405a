/*
 * Sends the entry screen's UGC error event to the user-way analytics, passing the call through
 * sendOnBackground from BackgroundAnalyticsSender.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.analytics

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.entry.analytics.userway.HotelStoriesEntryUserWayAnalytics
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.HotelStoriesUgcAnalyticError
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

internal class HotelStoriesEntryAnalytics @Inject constructor(
    private val userWay: HotelStoriesEntryUserWayAnalytics
) : BackgroundAnalyticsSender {

    /**
     * Отправка ошибки UGC в фоне
     */
    fun sendUgcErrorEvent(error: HotelStoriesUgcAnalyticError) = sendOnBackground {
        // This runs inside the block given to sendOnBackground, so that sender decides when and
        // where it runs.
        userWay.sendUgcErrorEvent(error)
    }
}
