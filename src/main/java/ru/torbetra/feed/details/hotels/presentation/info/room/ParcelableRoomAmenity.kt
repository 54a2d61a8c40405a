/*
 * Copies a RoomAmenity's three strings into a Parcelable holder so it can be stored in a Bundle,
 * and rebuilds the domain object from them on demand.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenity

@Parcelize
internal class ParcelableRoomAmenity private constructor(
    private val id: String,
    private val name: String,
    private val icon: String?
) : Parcelable {
    /**
     * Builds a new RoomAmenity on every read; nothing is cached.
     */
    val value: RoomAmenity
        get() = RoomAmenity(
            id = id,
            name = name,
            icon = icon
        )

    companion object {
        operator fun invoke(
            amenity: RoomAmenity
        ): ParcelableRoomAmenity = ParcelableRoomAmenity(
            id = amenity.id,
            name = amenity.name,
            icon = amenity.icon
        )
    }
}
