/*
 * Sends a user-way analytics event when the hotel stories widget reports a UGC error. The error is
 * mapped one-to-one onto the event's ErrorId. The hotel geo id and source page come from the
 * injected screen config, so every event carries that screen's values.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.entry.analytics.userway.event.HotelStoriesUgcErrorUserwayEvent
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.HotelStoriesUgcAnalyticError
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics

internal class HotelStoriesEntryUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val config: HotelStoriesEntryScreenConfig
) : UserWayAnalytics {

    fun sendUgcErrorEvent(error: HotelStoriesUgcAnalyticError) {
        // The when has no else branch, so each new HotelStoriesUgcAnalyticError value needs its
        // own mapping here before the code compiles.
        val errorId = when (error) {
            HotelStoriesUgcAnalyticError.NO_ORDER -> HotelStoriesUgcErrorUserwayEvent.ErrorId.NO_ORDER
            HotelStoriesUgcAnalyticError.NOT_AUTHORIZED -> HotelStoriesUgcErrorUserwayEvent.ErrorId.NOT_AUTHORIZED
        }
        // The event is built and then handed to sendUserWayEvent from UserWayAnalytics.
        HotelStoriesUgcErrorUserwayEvent(
            errorId = errorId,
            hotelGeoId = config.hotelGeoId,
            page = config.sourcePage
        ).also(::sendUserWayEvent)
    }
}
