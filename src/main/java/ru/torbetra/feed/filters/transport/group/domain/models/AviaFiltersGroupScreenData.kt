/*
 * Holds the data for a screen that shows one group of flight filters. It is a sealed hierarchy, so
 * a when over it is exhaustive. Each variant carries the current filters, a changed flag, and its
 * mapping from options to offers.
 */
package ru.torbetra.feed.filters.transport.group.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterOption

internal sealed interface AviaFiltersGroupScreenData {

    val filters: AviaFilters
    val areFiltersChanged: Boolean
    /**
     * Declared with out so Carriers can narrow the option type to AviaCarrierFilterOption while
     * callers still read it as an AviaFilterOption mapping.
     */
    val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<out AviaFilterOption<*>, AviaOffer>

    data class Carriers(
        override val filters: AviaFilters,
        override val areFiltersChanged: Boolean,
        override val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<AviaCarrierFilterOption, AviaOffer>,
    ) : AviaFiltersGroupScreenData
}
