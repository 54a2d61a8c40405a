/*
 * Keeps the sorting of avia offers in the given in-memory store.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.sorting

import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.TransportOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting

class AviaOffersSortingRepoImpl(
    preferencesDataSource: TransportOffersSortingInMemoryDataSource<AviaOffersSorting>,
) : AbsTransportOffersSortingRepoImpl<AviaOffersSorting>(preferencesDataSource)
