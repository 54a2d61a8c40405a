/*
 * Parcelable mirror of a RoomAmenityGroup: invoke wraps the group and each of its amenities, and
 * value reverses both levels, so a whole group can pass through a Bundle and come back as domain
 * objects.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.details.hotels.domain.room.models.RoomAmenityGroup

@Parcelize
internal class ParcelableRoomAmenityGroup private constructor(
    private val id: String,
    private val name: String,
    private val icon: String,
    private val amenities: List<ParcelableRoomAmenity>
) : Parcelable {
    /**
     * Rebuilds the group and every amenity on each access, keeping list order; an empty amenities
     * list stays empty.
     */
    val value: RoomAmenityGroup
        get() = RoomAmenityGroup(
            name = name,
            id = id,
            icon = icon,
            amenities = amenities.map { it.value }
        )

    companion object {
        operator fun invoke(
            amenitiesGroup: RoomAmenityGroup
        ): ParcelableRoomAmenityGroup = ParcelableRoomAmenityGroup(
            id = amenitiesGroup.id,
            name = amenitiesGroup.name,
            icon = amenitiesGroup.icon,
            amenities = amenitiesGroup.amenities.map { ParcelableRoomAmenity(it) }
        )
    }
}
