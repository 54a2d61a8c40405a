/*
 * A place near a hotel (the city centre or a station) and how far it is, in metres.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
internal data class HotelNearestPlaceApiModel(
    val type: String,
    val name: String,
    val distance: Int,
)
