/*
 * A group of a hotel's amenities.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
internal data class AmenityGroupApiModel(
    val name: String,
    val amenities: List<String> = emptyList(),
)
