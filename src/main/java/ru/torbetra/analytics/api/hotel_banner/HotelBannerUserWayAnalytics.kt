/*
 * Unpacks a HotelEvent into the name, type and parameters that Analytics.send takes, in that
 * order.
 */
package ru.torbetra.analytics.api.hotel_banner

import ru.torbetra.analytics.api.hotel_banner.event.HotelEvent
import ru.torbetra.foundation.solution.analytics.Analytics

class HotelBannerUserWayAnalytics(private val analytics: Analytics) {
    fun send(hotelEvent: HotelEvent) {
        analytics.send(hotelEvent.event, hotelEvent.type, hotelEvent.params)
    }
}
