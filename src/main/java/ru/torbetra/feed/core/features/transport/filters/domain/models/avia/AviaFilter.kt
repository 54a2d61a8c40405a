/*
 * Marks the filters over avia offers; AviaFilters switches over all of them.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

sealed interface AviaFilter : TransportFilter<AviaOffer>
