/*
 * Screen-scoped sender of user-way analytics events for the partner details screen. It supplies
 * Analytics and SearchIdProvider as the properties UserWayAnalyticsWithSearchId declares. It
 * builds the close event from the given hotel id and partner and passes it to sendUserWayEvent.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.analytics.userway

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.model.HotelId
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.partner.analytics.userway.event.HotelPartnerDetailsScreenCloseUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
internal class HotelPartnerDetailsScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * A new event object is built on every call; nothing is cached or deduplicated, so repeated
     * calls send repeated events.
     */
    fun sendScreenCloseEvent(
        hotelId: HotelId,
        partner: HotelPartnerDetailsScreenConfig.Partner,
    ) {
        sendUserWayEvent(
            HotelPartnerDetailsScreenCloseUserWayEvent(hotelId = hotelId, partner = partner)
        )
    }
}
