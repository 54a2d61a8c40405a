/*
 * The process-wide in-memory store of the train offers sorting.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting

object TrainOffersSortingInMemoryDataSource : TransportOffersSortingInMemoryDataSource<TrainOffersSorting> {
    override val preference = TransportOffersSortingInMemoryDataSource.AppScopeInMemoryPreference<TrainOffersSorting>()
}
