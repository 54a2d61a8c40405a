/*
 * Holds what the host must supply to the bottom sheet; Dagger reads each property as a provision,
 * including the router that the view model calls.
 */
package ru.torbetra.favourite.solution.bottomsheet

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class FavouritesBottomSheetDependencies(
    val dispatchersProvider: DispatchersProvider,
    val analytics: Analytics,
    val favouritesRepository: HotelFavouritesRepository,
    val router: AbsFavouritesSolutionRouter
)
