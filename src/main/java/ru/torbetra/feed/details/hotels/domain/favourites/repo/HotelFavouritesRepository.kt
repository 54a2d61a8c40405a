/*
 * Contract for favourite-hotel storage: callers watch one hotel's favourite state as a Flow and
 * add or remove it with suspending calls.
 */
package ru.torbetra.feed.details.hotels.domain.favourites.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.details.hotels.domain.favourites.models.HotelFavourite
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either

interface HotelFavouritesRepository {

    /**
     * Emits Boolean favourite state for the given hotel id as a Flow.
     */
    fun isFavouriteHotel(hotelId: NonEmptyString): Flow<Boolean>

    /**
     * Failures come back as a Throwable inside Either.
     */
    suspend fun addToFavourite(hotel: HotelFavourite): Either<Unit, Throwable>

    suspend fun removeFromFavourite(hotelId: NonEmptyString): Either<Unit, Throwable>

}
