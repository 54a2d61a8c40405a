/*
 * Storage contract for favourite hotels: flows observe membership, the count and the full list,
 * while suspend calls add or remove entries and report the outcome as an Either.
 */
package ru.torbetra.favourite.domain.hotel.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either

interface HotelFavouritesRepository {
  fun isFavouriteHotel(hotelId: NonEmptyString): Flow<Boolean>

  fun allFavouritesCount(): Flow<Int>

  /**
   * Adding takes the whole model, while removal needs only the hotel id.
   */
  suspend fun addToFavourite(hotel: HotelFavourite): Either<Unit, Throwable>

  suspend fun removeFromFavourite(hotelId: NonEmptyString): Either<Unit, Throwable>

  fun getAllFavourites(): Flow<List<HotelFavourite>>
}
