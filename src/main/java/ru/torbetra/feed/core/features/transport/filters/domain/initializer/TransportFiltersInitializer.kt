/*
 * Declares the entry point that produces a complete FILTERS set for one offer type from all of its
 * offers at once.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Фасад для нужного набора инициализаторов, для формирования полного набора фильтров по типу оффера.
 *
 * Предоставляем всем нужным используещям доступ именно к нужным инициализаторам через этот интефейс
 * Для формирования фильтров инициализаторам нужно отдавать все предложения в [offers]
 */
interface TransportFiltersInitializer<
    OFFER : TransportOffer<*, *, *, *>,
    FILTERS : TransportFilters<OFFER>,
    > {
    /**
     * Unlike SingleTransportFilterInitializer.initialize, this is suspending, so implementations
     * may do asynchronous work. The list type rules out empty input.
     */
    suspend fun initialize(offers: NonEmptyList<OFFER>): FILTERS
}
