/*
 * Holds what a hotel details deep link carries: the hotel, stay dates, guests, optional
 * business-trip data and extra query parameters, all read and written through
 * kotlinx.serialization.
 */
package ru.torbetra.links.data.models.feed.filters

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input; the rest are required, so decoding fails
 * when any of them is absent.
 */
@Serializable
class HotelDetailsDeepLinkData(
    val hotelId: String,
    val geoId: String = "",
    val hotelName: String,
    val checkInDate: String,
    val checkOutDate: String,
    val guests: Guests,
    val b2BData: B2BData? = null,
    val detailsQueryParams: Map<String, String>? = null,
) {
    @Serializable
    class Guests(
        val adultCount: Int,
        val children: List<Int>? = null,
    )

    @Serializable
    class B2BData(
        val isBusinessTrip: Boolean,
        val legalId: String,
    )
}
