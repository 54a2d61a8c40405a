/*
 * Parcelable arguments for the room amenities screen, built from a RoomOffer. They keep the name,
 * the unwrapped description, and the amenity groups converted to Parcelable wrappers.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenityGroup

@Parcelize
class RoomAmenitiesScreenConfig private constructor(
    val roomName: String,
    val roomDescription: String?,
    private val internalAmenities: List<ParcelableRoomAmenityGroup>
) : Parcelable {
    /**
     * The whole group tree is converted back to domain objects on every read.
     */
    val amenities: List<RoomAmenityGroup>
        get() = internalAmenities.map { it.value }

    companion object {
        operator fun invoke(
            roomOffer: RoomOffer
        ): RoomAmenitiesScreenConfig = RoomAmenitiesScreenConfig(
            roomName = roomOffer.name,
            roomDescription = roomOffer.description?.value,
            internalAmenities = roomOffer.amenityGroups.map { ParcelableRoomAmenityGroup(it) }
        )
    }
}
