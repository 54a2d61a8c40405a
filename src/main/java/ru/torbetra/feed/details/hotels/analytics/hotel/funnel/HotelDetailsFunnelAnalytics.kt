/*
 * Sends the funnel events for opening the hotel details screen. The injected screen config
 * supplies the hotel id, and the analytics property is overridden to satisfy
 * FunnelAnalyticTracker.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.funnel

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.hotel.funnel.event.HotelDetailsShowFunnelAppsflyerEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.funnel.event.HotelDetailsShowFunnelMindboxEvent
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.foundation.solution.analytics.Analytics

class HotelDetailsFunnelAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val screenConfig: HotelDetailsScreenConfig
) : FunnelAnalyticTracker {

    /**
     * One screen open sends two events with the same name. The Appsflyer event goes first, then
     * the Mindbox event carrying the hotel id from screenConfig.
     */
    fun sendOpenHotelDetailsScreenEvent() {
        sendFunnelEvent(HotelDetailsShowFunnelAppsflyerEvent)
        sendFunnelEvent(HotelDetailsShowFunnelMindboxEvent(screenConfig.hotelId.value.toString()))
    }

}
