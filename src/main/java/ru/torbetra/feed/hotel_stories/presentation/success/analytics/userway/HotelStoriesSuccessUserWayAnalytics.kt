/*
 * Sends the add-another user-way event, taking its hotel id and page from the injected screen
 * config rather than from arguments.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.userway.event.HotelStoriesSuccessAddStoryUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * sendUserWayEvent comes from UserWayAnalytics; this class supplies the analytics instance and
 * builds the event.
 */
internal class HotelStoriesSuccessUserWayAnalytics @Inject constructor(
    private val config: HotelStoriesSuccessScreenConfig,
    override val analytics: Analytics
) : UserWayAnalytics {

    /**
     * Config is read on every call: hotelGeoId becomes hotel_id and sourcePage becomes page.
     */
    fun sendAddAnotherStoryEvent() {
        sendUserWayEvent(
            HotelStoriesSuccessAddStoryUserWayEvent(
                hotelGeoId = config.hotelGeoId,
                page = config.sourcePage
            )
        )
    }

}
