/*
 * Converts between stored rows and domain favourites, validating ids on read and stamping the
 * write time on write.
 */
package ru.torbetra.favourite.data.hotel.mapper

import javax.inject.Inject
import ru.torbetra.favourite.data.hotel.db.entity.HotelFavouriteEntity
import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.foundation.models.NonEmptyString

internal class HotelFavouriteMapper @Inject constructor() {

    // Entities with an empty hotel or location id are mapped to null
    fun map(hotel: HotelFavouriteEntity): HotelFavourite? {
        return HotelFavourite(
            hotelId = NonEmptyString.createOrNull(hotel.hotelId) ?: return null,
            locationId = NonEmptyString.createOrNull(hotel.locationId) ?: return null,
            hotelName = hotel.hotelName,
            localityName = hotel.localityName,
            imageUrl = hotel.imageUrl,
        )
    }

    /**
     * Date is the current time; a hotel added at 1000 and re-added at 5000 sorts after one added
     * at 3000.
     */
    fun map(hotel: HotelFavourite) = HotelFavouriteEntity(
        hotelId = hotel.hotelId.value,
        locationId = hotel.locationId.value,
        hotelName = hotel.hotelName,
        localityName = hotel.localityName,
        imageUrl = hotel.imageUrl,
        date = System.currentTimeMillis()
    )

}
