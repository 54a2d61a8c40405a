/*
 * Holds one room's descriptive content decoded by kotlinx.serialization, mapping snake_case JSON
 * keys onto the name, images, amenities, description and properties.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only grouped amenities and room properties accept an explicit JSON null; every other field needs
 * a non-null value.
 */
@Serializable
data class RoomContentApiModel(
    @SerialName("room_name") val roomName: String,
    val images: List<ImageApiModel>,
    @SerialName("room_amenities") val roomAmenities: List<AmenityApiModel>,
    @SerialName("grouped_room_amenities") val groupedRoomAmenities: List<RoomAmenityGroupApiModel>?,
    val description: String,
    @SerialName("room_properties") val roomProperties: String?,
)
