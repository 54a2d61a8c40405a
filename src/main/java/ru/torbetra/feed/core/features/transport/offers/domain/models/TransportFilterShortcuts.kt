/*
 * The quick filters to show above a feed: those that leave some offers, and among them those that
 * the current filters already apply.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut

data class TransportFilterShortcuts<Filters, FilterShortcut : TransportFeedFilterShortcut<Filters>>(
    val availableFilterShortcuts: Set<FilterShortcut>,
    val activeFilterShortcuts: Set<FilterShortcut>,
) {

    companion object {
        /**
         * A shortcut is available when applying it leaves at least one offer, or when it is
         * applied already; it is active when the filters apply it.
         */
        fun <Filters, FilterShortcut : TransportFeedFilterShortcut<Filters>> from(
            filters: Filters,
            shortcutsToOffers: Map<FilterShortcut, List<*>>,
        ): TransportFilterShortcuts<Filters, FilterShortcut> {
            val active = shortcutsToOffers.keys.filterTo(LinkedHashSet()) { it.isApplied(filters) }
            val available = shortcutsToOffers.filterTo(LinkedHashMap()) { (shortcut, offers) ->
                offers.isNotEmpty() || shortcut in active
            }.keys
            return TransportFilterShortcuts(availableFilterShortcuts = available, activeFilterShortcuts = active)
        }
    }
}
