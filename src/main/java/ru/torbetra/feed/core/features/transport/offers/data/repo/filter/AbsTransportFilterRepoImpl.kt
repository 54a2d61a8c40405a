/*
 * Keeps the current filters in memory, starting from the preselected ones, and emits each change.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo

abstract class AbsTransportFilterRepoImpl<Filters>(initialFilters: Filters) : TransportFilterRepo<Filters> {

    private val filtersState = MutableStateFlow(initialFilters)

    override var currentFilters: Filters
        get() = filtersState.value
        set(value) {
            filtersState.value = value
        }

    override fun getFiltersFlow(): Flow<Filters> = filtersState.asStateFlow()
}
