/*
 * Holds one group of transport filter options, each mapped to the offers it filters, plus a flag
 * saying whether more options exist beyond this group.
 */
package ru.torbetra.feed.filters.transport.common.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption

data class TransportFilterOptionsGroupData<OPTION : TransportFilterOption<*, *>, OFFER : TransportOffer<*, *, *, *>>(
    val options: TransportFilterShortcutsToFilteredOffers<OPTION, OFFER>,
    val hasMore: Boolean
)
