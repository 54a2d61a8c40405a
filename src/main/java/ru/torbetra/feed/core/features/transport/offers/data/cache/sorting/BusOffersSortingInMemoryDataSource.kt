/*
 * The process-wide in-memory store of the bus offers sorting.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting

object BusOffersSortingInMemoryDataSource : TransportOffersSortingInMemoryDataSource<BusOffersSorting> {
    override val preference = TransportOffersSortingInMemoryDataSource.AppScopeInMemoryPreference<BusOffersSorting>()
}
