/*
 * The contract each transport feed interactor follows: a feed stream for given search parameters,
 * plus suspend calls that change filters or sorting.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import kotlinx.coroutines.flow.Flow

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

/**
 * Star-projected bounds let each transport choose its own feed, shortcut and sorting types.
 */
public interface TransportFeedInteractor<
    FEED : TransportFeed<*, *, *, *, *, *, *>,
    SHORTCUT : TransportFeedFilterShortcut<*>,
    SORTING : TransportOffersSorting<*>,
    > {

    /**
     * Returns a Flow rather than suspending, so callers collect FEED values over time instead of
     * getting one result.
     */
    public fun getFeedFlow(feedSearchParams: FeedSearchParams): Flow<FEED>

    public suspend fun applyFilterShortcut(shortcut: SHORTCUT)

    public suspend fun toggleFilterShortcut(shortcut: SHORTCUT)

    public suspend fun clearFilters()

    public suspend fun updateSorting(sorting: SORTING)
}
