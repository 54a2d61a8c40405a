/*
 * Keeps the current filters of avia offers.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters

class AviaFilterRepoImpl(initialFilters: AviaFilters) : AbsTransportFilterRepoImpl<AviaFilters>(initialFilters)
