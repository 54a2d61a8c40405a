/*
 * Exposes calendar prices as a stream from a suspend call, plus a StateFlow that always holds a
 * current cached value.
 */
package ru.torbetra.newcalendar.domain.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.newcalendar.domain.model.Prices

interface CalendarPricesRepo {
    val cachedFlow: StateFlow<Prices?>

    suspend fun getPricesFlow(): Flow<Prices>
}
