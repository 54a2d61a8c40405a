/*
 * Marks the filters over bus offers; BusFilters switches over all of them.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer

sealed interface BusFilter : TransportFilter<BusOffer>
