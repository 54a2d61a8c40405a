/*
 * The partner details screen's analytics: the screen's closing.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.analytics

internal interface HotelPartnerDetailsScreenAnalytics {
    fun sendScreenCloseEvent()
}
