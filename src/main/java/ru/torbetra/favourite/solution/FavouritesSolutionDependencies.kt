/*
 * Values the flow component reads as its dependencies: the input stream carries events into the
 * flow, and outputHandler receives each output, such as a request to show hotel details.
 */
package ru.torbetra.favourite.solution

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class FavouritesSolutionDependencies(
    val dispatchersProvider: DispatchersProvider,
    val analytics: Analytics,
    val inputStream: MutableSharedFlow<FavouritesSolutionInput>,
    val outputHandler: (FavouritesSolutionOutput) -> Unit,
    val hotelFavouritesRepository: HotelFavouritesRepository,
)
