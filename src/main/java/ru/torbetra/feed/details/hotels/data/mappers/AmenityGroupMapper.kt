/*
 * Converts a room amenity group from the API response into the domain group, passing each
 * contained amenity through the same per-amenity conversion.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.data.api.models.response.AmenityApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.RoomAmenityGroupApiModel
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenity
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenityGroup

class AmenityGroupMapper @Inject constructor() {

    fun map(apiModel: RoomAmenityGroupApiModel) = RoomAmenityGroup(
        name = apiModel.name,
        id = apiModel.id.toString(),
        icon = apiModel.iconName,
        amenities = apiModel.amenities.map(::mapRoomAmenity),
    )

    fun mapRoomAmenity(amenity: AmenityApiModel) = RoomAmenity(
        name = amenity.name,
        icon = amenity.icon,
        id = amenity.id,
    )
}
