/*
 * Amenity data: the preview list may be null, while the grouped list is always present.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

data class HotelAmenities(
    val amenitiesPreview: List<Amenity>?,
    val amenityGroups: List<HotelAmenityGroup>,
)
