/*
 * Domain contract used by the hotel favourites screen: observe the saved hotels list and remove
 * one hotel by its id.
 */
package ru.torbetra.favourite.domain.hotel

import kotlinx.coroutines.flow.Flow
import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either

interface HotelFavouritesInteractor {
  val allFavouritesFlow: Flow<List<HotelFavourite>>

  /**
   * Returns an Either of Unit or a Throwable.
   */
  suspend fun removeFromFavourite(hotelId: NonEmptyString): Either<Unit, Throwable>
}
