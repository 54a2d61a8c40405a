/*
 * Handles background reporting for the hotel map screen. Each method wraps one parameterless call
 * to HotelDetailsMapUserWayAnalytics in sendOnBackground, using the injected analytics scope, so
 * callers only pick the method that matches the user action. The events cover opening and closing
 * the screen, the zoom controls, jumping to the user's or the hotel's location, tapping the hotel
 * pin, and the panorama button being shown or clicked.
 */
package ru.torbetra.feed.details.hotels.analytics.map

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.map.userway.HotelDetailsMapUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

class HotelDetailsMapScreenAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: HotelDetailsMapUserWayAnalytics
) : BackgroundAnalyticsSender {

    /**
     * Like every method here, it returns whatever sendOnBackground returns, since it has an
     * expression body.
     */
    fun sendOpenMapScreenEvent() = sendOnBackground {
        userWay.sendOpenMapScreenEvent()
    }

    fun sendCloseMapScreenEvent() = sendOnBackground {
        userWay.sendCloseMapScreenEvent()
    }

    fun sendZoomInClickEvent() = sendOnBackground {
        userWay.sendZoomInClickEvent()
    }

    fun sendZoomOutClickEvent() = sendOnBackground {
        userWay.sendZoomOutClickEvent()
    }

    fun sendUserLocationClickEvent() = sendOnBackground {
        userWay.sendUserLocationClickEvent()
    }

    fun sendHotelLocationClickEvent() = sendOnBackground {
        userWay.sendHotelLocationClickEvent()
    }

    fun sendHotelPinClickEvent() = sendOnBackground {
        userWay.sendHotelPinClickEvent()
    }

    /**
     * This is reported separately from the click below, so shows and clicks can be counted apart.
     */
    fun sendPanoramaButtonShowEvent() = sendOnBackground {
        userWay.sendPanoramaButtonShowEvent()
    }

    fun sendPanoramaButtonClickEvent() = sendOnBackground {
        userWay.sendPanoramaButtonClickEvent()
    }
}
