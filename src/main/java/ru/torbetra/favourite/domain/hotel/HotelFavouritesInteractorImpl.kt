/*
 * Implements the interactor by delegating to the repository. The favourites flow is built once at
 * construction and moved to the default dispatcher, while removal passes straight through.
 */
package ru.torbetra.favourite.domain.hotel

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import ru.torbetra.favourite.domain.hotel.model.HotelFavourite
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

class HotelFavouritesInteractorImpl @Inject constructor(
  dispatchersProvider: DispatchersProvider,
  private val favouritesRepository: HotelFavouritesRepository,
) : HotelFavouritesInteractor {
  /**
   * flowOn runs the repository's upstream work on the default dispatcher, and collectors still
   * receive values in their own context.
   */
  override val allFavouritesFlow: Flow<List<HotelFavourite>> = favouritesRepository
    .getAllFavourites()
    .flowOn(dispatchersProvider.default)

  /**
   * There is no dispatcher switch here, and the Either from the repository is returned unchanged.
   */
  override suspend fun removeFromFavourite(hotelId: NonEmptyString): Either<Unit, Throwable> {
    return favouritesRepository.removeFromFavourite(hotelId)
  }
}
