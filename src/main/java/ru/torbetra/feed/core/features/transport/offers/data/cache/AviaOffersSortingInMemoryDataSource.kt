/*
 * The process-wide in-memory store of the avia offers sorting.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache

import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.TransportOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting

/**
 * A Kotlin object has one instance per process, so the single preference created below when the
 * class initializes is the one every reader and writer of the avia sorting shares.
 */
object AviaOffersSortingInMemoryDataSource : TransportOffersSortingInMemoryDataSource<AviaOffersSorting> {
    override val preference = TransportOffersSortingInMemoryDataSource.AppScopeInMemoryPreference<AviaOffersSorting>()
}
