/*
 * Implements the screen analytics contract by taking the hotel id and partner from the injected
 * screen config and forwarding a close event to the user-way analytics, so callers pass no
 * arguments.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.analytics

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.partner.analytics.userway.HotelPartnerDetailsScreenUserWayAnalytics

internal class HotelPartnerDetailsScreenAnalyticsImpl @Inject constructor(
    private val config: HotelPartnerDetailsScreenConfig,
    private val userWay: HotelPartnerDetailsScreenUserWayAnalytics,
) : HotelPartnerDetailsScreenAnalytics {

    override fun sendScreenCloseEvent() {
        userWay.sendScreenCloseEvent(hotelId = config.hotelId, partner = config.partner)
    }
}
