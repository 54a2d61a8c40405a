/*
 * Groups a feed's current filters with two sets of filter shortcuts, the available ones and the
 * active ones.
 */
package ru.torbetra.feed.solution.domain.offers.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

/**
 * Nothing here checks that activeFilterShortcuts is a subset of availableFilterShortcuts.
 */
data class TransportFeedFilters<
    OFFER : TransportOffer<*, *, *, *>,
    FILTERS : TransportFilters<OFFER>,
    SHORTCUT : TransportFeedFilterShortcut<FILTERS>
    >(
    val currentFilters: FILTERS,
    val availableFilterShortcuts: Set<SHORTCUT>,
    val activeFilterShortcuts: Set<SHORTCUT>
)
