/*
 * Builds and sends the user-way event for closing the street view screen, using the hotel and
 * start page from the injected screen config. Sending goes through sendUserWayEvent, which comes
 * from UserWayAnalyticsWithSearchId.
 */
package ru.torbetra.feed.details.hotels.analytics.street_view.userway

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.street_view.userway.event.StreetViewScreenCloseUserWayEvent
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.solution.analytics.Analytics

class StreetViewScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val screenConfig: StreetViewScreenConfig
) : UserWayAnalyticsWithSearchId {

    fun sendCloseStreetViewScreenEvent() {
        sendUserWayEvent(
            event = StreetViewScreenCloseUserWayEvent(
                hotelId = screenConfig.hotelGeoId,
                page = screenConfig.startPage
            )
        )
    }
}
