/*
 * Builds the start action event from the screen config and passes it to sendUserWayEvent, which
 * comes from UserWayAnalytics and relies on the analytics property that this class must override.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.userway.event.HotelStoriesPromoUserStartUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics

class HotelStoriesPromoUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val config: HotelStoriesPromoScreenConfig,
) : UserWayAnalytics {

    /**
     * Reads hotelGeoId and sourcePage from the injected config on each call, so every event
     * carries the values the screen was opened with.
     */
    fun sendStartEvent() {
        sendUserWayEvent(
            event = HotelStoriesPromoUserStartUserWayEvent(
                hotelGeoId = config.hotelGeoId,
                page = config.sourcePage,
            )
        )
    }
}
