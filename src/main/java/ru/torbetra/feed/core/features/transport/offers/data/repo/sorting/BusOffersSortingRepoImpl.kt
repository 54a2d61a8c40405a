/*
 * Keeps the sorting of bus offers in the given in-memory store.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.sorting

import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.TransportOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting

class BusOffersSortingRepoImpl(
    preferencesDataSource: TransportOffersSortingInMemoryDataSource<BusOffersSorting>,
) : AbsTransportOffersSortingRepoImpl<BusOffersSorting>(preferencesDataSource)
