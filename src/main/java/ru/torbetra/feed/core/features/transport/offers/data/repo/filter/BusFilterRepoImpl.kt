/*
 * Keeps the current filters of bus offers.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters

class BusFilterRepoImpl(initialFilters: BusFilters) : AbsTransportFilterRepoImpl<BusFilters>(initialFilters)
