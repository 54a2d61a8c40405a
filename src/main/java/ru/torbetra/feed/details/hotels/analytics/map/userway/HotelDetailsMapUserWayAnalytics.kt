/*
 * Records user-path analytics for the hotel map screen. Each public method builds one event object
 * carrying the hotel geo id and passes it to sendUserWayEvent, which is inherited from
 * UserWayAnalyticsWithSearchId. The class keeps no state beyond its injected dependencies, so its
 * methods can be called in any order and any number of times. Every call builds a new event.
 */
package ru.torbetra.feed.details.hotels.analytics.map.userway

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenCloseUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenHotelLocationUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenHotelPinClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenOpenUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenPanoramaButtonClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenPanoramaButtonShowUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenUserLocationUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenZoomInUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.map.userway.event.HotelDetailsMapScreenZoomOutUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * analytics and searchIdProvider override properties that the interface requires, and this is how
 * its sendUserWayEvent reaches them. screenConfig supplies the hotel id and the source screen.
 */
class HotelDetailsMapUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val screenConfig: HotelDetailsMapScreenConfig,
) : UserWayAnalyticsWithSearchId {

    /**
     * The getter has no backing field, so the id is read from screenConfig on every send and
     * events always carry whatever the config holds at that moment.
     */
    private val hotelGeoId get() = screenConfig.hotelGeoId

    /**
     * Only the open event takes its page parameter from screenConfig.source, so it reports where
     * the map was opened from. Every other event fixes its page to the map screen itself inside
     * its own event class.
     */
    fun sendOpenMapScreenEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenOpenUserWayEvent(
                hotelGeoId = hotelGeoId,
                page = screenConfig.source.asUserWayParam().paramValuePair,
            )
        )
    }

    fun sendCloseMapScreenEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenCloseUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }

    fun sendZoomInClickEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenZoomInUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }

    fun sendZoomOutClickEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenZoomOutUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }

    fun sendUserLocationClickEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenUserLocationUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }

    fun sendHotelLocationClickEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenHotelLocationUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }

    fun sendHotelPinClickEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenHotelPinClickUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }

    fun sendPanoramaButtonShowEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenPanoramaButtonShowUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }

    fun sendPanoramaButtonClickEvent() {
        sendUserWayEvent(
            HotelDetailsMapScreenPanoramaButtonClickUserWayEvent(hotelGeoId = hotelGeoId)
        )
    }
}
