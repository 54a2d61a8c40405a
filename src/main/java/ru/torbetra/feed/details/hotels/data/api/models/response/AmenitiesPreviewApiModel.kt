/*
 * Response wrapper for a JSON object whose single amenities field lists amenity entries.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
data class AmenitiesPreviewApiModel(
    val amenities: List<AmenityApiModel>,
)
