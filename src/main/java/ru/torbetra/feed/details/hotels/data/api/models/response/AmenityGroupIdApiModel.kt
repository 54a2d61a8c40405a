/*
 * The id of an amenity group in the details response; absent ids are unknown.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
enum class AmenityGroupIdApiModel {
    AMENITY_GROUP_ID_UNKNOWN,
}
