/*
 * Keeps the current filters of one transport's offers and lets them be watched.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

import kotlinx.coroutines.flow.Flow

interface TransportFilterRepo<Filters> {

    /** Текущие фильтры */
    var currentFilters: Filters

    /** Поток текущих фильтров */
    fun getFiltersFlow(): Flow<Filters>
}
