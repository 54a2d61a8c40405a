/*
 * Keeps the sorting of train offers in the given in-memory store.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.sorting

import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.TransportOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting

class TrainOffersSortingRepoImpl(
    preferencesDataSource: TransportOffersSortingInMemoryDataSource<TrainOffersSorting>,
) : AbsTransportOffersSortingRepoImpl<TrainOffersSorting>(preferencesDataSource)
