/*
 * Adapts the shared favourites repository to the hotel feed's HotelFavouritesRepository interface.
 * Lookups and removals pass the hotel id straight through. Additions copy each field of the feed's
 * HotelFavourite into the favourites module's own HotelFavourite model, so a field added to either
 * model has to be mapped here by hand.
 */
package ru.torbetra.feed.integration.data.favourites

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.details.hotels.domain.favourites.models.HotelFavourite
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.foundation.models.NonEmptyString

internal class FeedSolutionFavouritesRepoImpl @Inject constructor(
    private val repo: ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository,
) : HotelFavouritesRepository {

    override fun isFavouriteHotel(hotelId: NonEmptyString): Flow<Boolean> = repo.isFavouriteHotel(hotelId)

    override suspend fun addToFavourite(hotel: HotelFavourite) = repo.addToFavourite(
        ru.torbetra.favourite.domain.hotel.model.HotelFavourite(
            hotelId = hotel.hotelId,
            locationId = hotel.locationId,
            hotelName = hotel.hotelName,
            localityName = hotel.localityName,
            imageUrl = hotel.imageUrl,
        )
    )

    override suspend fun removeFromFavourite(hotelId: NonEmptyString) = repo.removeFromFavourite(hotelId)
}
