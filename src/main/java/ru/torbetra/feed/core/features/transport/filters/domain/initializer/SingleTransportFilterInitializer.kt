/*
 * Builds one filter from a non-empty list of offers in a plain, non-suspending call.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer

import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Маленький фасад для отдельных инициализаторов
 *
 * Детали инициализации Cм `ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer`
 */
interface SingleTransportFilterInitializer<OFFER, FILTER> {
    fun initialize(offers: NonEmptyList<OFFER>): FILTER
}
