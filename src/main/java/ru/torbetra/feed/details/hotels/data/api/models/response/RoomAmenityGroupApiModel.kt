/*
 * Decodes a named amenity group with a numeric id, icon_name and a nested amenities list; every
 * key is required.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RoomAmenityGroupApiModel(
    val name: String,
    val id: Int,
    @SerialName("icon_name") val iconName: String,
    val amenities: List<AmenityApiModel>,
)
