/*
 * Builds the room section of a hotel card from an accommodation room plus optional amenity and
 * image lists. It returns null when there is nothing to show beyond the name.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Amenity
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.Image
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelAccommodation

@Singleton
class HotelRoomInfoBuilder @Inject constructor() {
    fun build(
        room: HotelAccommodation.Room,
        amenities: NonEmptyList<Amenity>?,
        images: NonEmptyList<Image>?
    ): HotelCard.RoomInfo? {
        // The room name alone does not justify the section; at least one of description, amenities
        // or images must be present.
        if (room.description == null && amenities == null && images == null)
            return null

        return HotelCard.RoomInfo(
            title = room.name,
            description = room.description,
            amenities = amenities?.mapNotNull { it.nameLocalized }?.toNonEmptyListOrNull(),
            images = images
        )
    }
}
