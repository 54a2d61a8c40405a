/*
 * Bundles the solution-scoped objects the hotel favourites screen needs. Its properties are what
 * the screen component can inject, so adding a property here makes it injectable there.
 */
package ru.torbetra.favourite.di.hotel

import javax.inject.Inject
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.favourite.solution.FavouritesSolutionOutput
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
class HotelFavouritesDependencies @Inject constructor(
  val analytics: Analytics,
  val dispatchersProvider: DispatchersProvider,
  val io: (FavouritesSolutionOutput) -> Unit,
  val hotelFavouritesRepository: HotelFavouritesRepository,
)
