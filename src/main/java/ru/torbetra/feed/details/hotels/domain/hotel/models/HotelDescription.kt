/*
 * Hotel text split into two lists of titled groups: about the hotel and policy.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

data class HotelDescription(
    val aboutHotel: List<HotelDescriptionGroup>,
    val policy: List<HotelDescriptionGroup>,
)
