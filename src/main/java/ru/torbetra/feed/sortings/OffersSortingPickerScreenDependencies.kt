/*
 * What the sorting picker takes from its solution: each transport's sorting repo, the hotels'
 * sorting API, the dispatchers and the screen's input/output channel.
 */
package ru.torbetra.feed.sortings

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Dagger sees this class through its public properties only, so the four repo and API parameters
 * reach the graph solely via the properties below, not as constructor parameters.
 */
class OffersSortingPickerScreenDependencies(
    val dispatchersProvider: DispatchersProvider,
    busSortingRepo: TransportOffersSortingRepo<BusOffersSorting>,
    aviaSortingRepo: TransportOffersSortingRepo<AviaOffersSorting>,
    trainSortingRepo: TransportOffersSortingRepo<TrainOffersSorting>,
    hotelSortingApi: HotelsFeedCoreSortingApi,
    val inputOutput: SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>,
) {
    /**
     * Bound by type: the type argument keeps the bus, avia and train repos apart, and two
     * properties with the same type argument would give the graph two bindings for one key.
     */
    val busOffersSortingRepo: TransportOffersSortingRepo<BusOffersSorting> = busSortingRepo
    val aviaOffersSortingRepo: TransportOffersSortingRepo<AviaOffersSorting> = aviaSortingRepo
    val trainOffersSortingRepo: TransportOffersSortingRepo<TrainOffersSorting> = trainSortingRepo
    /**
     * The hotels sorting comes as an API rather than a transport repo, so it has its own binding
     * key.
     */
    val hotelsSortingApi: HotelsFeedCoreSortingApi = hotelSortingApi
}
