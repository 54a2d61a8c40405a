/*
 * Builds the data of a filter group screen from the cached offers, the current filters and the
 * filters the screen was opened with (to tell whether the user changed them).
 */
package ru.torbetra.feed.filters.transport.group.domain.builder

import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportFiltersGroupScreenDataBuilder<OFFER, FILTERS, DATA> {

    suspend fun build(offers: NonEmptyList<OFFER>, filters: FILTERS, initialFilters: FILTERS): DATA
}
