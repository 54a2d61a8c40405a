/*
 * Hosts the favourites navigation graph, starting at the hotel favourites screen with arguments
 * built from the config, and passes the flow factory to the base container unchanged.
 */
package ru.torbetra.favourite.solution

import ru.torbetra.favourite.ui.hotel.HotelFavouritesConfig
import ru.torbetra.favourite.ui.hotel.HotelFavouritesFragment
import ru.torbetra.favourites.R
import ru.torbetra.foundation.solution.Solution

/**
 * With a null config, showHotelSearch falls back to true.
 */
class FavouritesSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput>>,
    config: FavouritesSolution.Config?,
) : Solution.FlowContainerFragment<FavouritesSolutionInput, FavouritesSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.hf_nav_graph,
    initialArgs = HotelFavouritesFragment.createArgs(
        config = HotelFavouritesConfig(
            showHotelSearch = config?.showHotelSearch ?: true,
        )
    )
)
