/*
 * Gathers the outer services the widget graph needs into one injectable object; as a component
 * dependency, its public properties become bindings inside the widget graph.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

import javax.inject.Inject
import javax.inject.Named
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * inputOutput is resolved by the FAVOURITES_WIDGET_IO name, so the outer graph must bind that
 * exact name.
 */
class FavouriteWidgetDependencies @Inject constructor(
    @Named(FAVOURITES_WIDGET_IO)
    val inputOutput: SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>,
    val dispatchersProvider: DispatchersProvider,
    val analytics: Analytics,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val hotelFavouritesRepository: HotelFavouritesRepository,
    val searchIdProvider: SearchIdProvider,
)
