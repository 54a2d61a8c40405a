/*
 * Declares how one transport kind turns its current filters and its full, never-empty offer list
 * into a map from each quick filter shortcut to its matching offers. The three type parameters
 * keep the offers, filters and shortcuts of that one kind aligned.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportFilterShortcutsGenerator<
        OFFER : TransportOffer<*, *, *, *>,
        FILTERS : TransportFilters<OFFER>,
        SHORTCUT : TransportFeedFilterShortcut<FILTERS>> {

    fun generate(
        filters: FILTERS,
        unfilteredOffers: NonEmptyList<OFFER>
    ): Map<SHORTCUT, List<OFFER>>
}
