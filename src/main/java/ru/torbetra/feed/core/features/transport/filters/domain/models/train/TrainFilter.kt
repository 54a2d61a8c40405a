/*
 * Marks the filters over train offers; TrainFilters switches over all of them.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer

sealed interface TrainFilter : TransportFilter<TrainOffer<*>>
