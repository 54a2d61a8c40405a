/*
 * Holds one amenity decoded by kotlinx.serialization, with a nullable icon.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
data class AmenityApiModel(
    val id: String,
    val name: String,
    val icon: String?
)
