/*
 * Decodes a named group of amenities from JSON, nesting AmenityApiModel items in its list.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing group_id key decodes as AMENITY_GROUP_ID_UNKNOWN rather than failing deserialization.
 */
@Serializable
data class AmenityGroupApiModel(
    @SerialName("group_name")
    val groupName: String,
    val amenities: List<AmenityApiModel>,
    @SerialName("group_id")
    val groupId: AmenityGroupIdApiModel = AmenityGroupIdApiModel.AMENITY_GROUP_ID_UNKNOWN,
    val icon: String?,
    val id: String?,
)
