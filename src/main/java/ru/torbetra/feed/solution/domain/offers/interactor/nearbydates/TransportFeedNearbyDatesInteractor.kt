/*
 * Declares how a feed obtains nearby-date data as a Flow built from search parameters; the FILTERS
 * type parameter binds an implementation to a filter family.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates

import kotlinx.coroutines.flow.Flow

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

interface TransportFeedNearbyDatesInteractor<FILTERS : TransportFilters<*>> {
    /**
     * The returned flow depends only on the given search params and whatever the implementation
     * holds.
     */
    fun buildFlow(searchParams: FeedSearchParams): Flow<TransportFeedNearbyDates?>
}
