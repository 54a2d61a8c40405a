/*
 * Keeps the current filters of train offers.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters

class TrainFilterRepoImpl(initialFilters: TrainFilters) : AbsTransportFilterRepoImpl<TrainFilters>(initialFilters)
