/*
 * Supplies calendar date types as a flow backed by one process-wide cache. The first collector to
 * find the cache empty loads the types from the API and stores them. Later collectors get the
 * cached value without a request.
 */
package ru.torbetra.newcalendar.data.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.newcalendar.data.api.DateTypesApi
import ru.torbetra.newcalendar.data.model.mappers.DateTypesResponseMapper
import ru.torbetra.newcalendar.domain.model.DateTypes
import ru.torbetra.newcalendar.domain.repo.CalendarDateTypeRepo
import timber.log.Timber

class CalendarDateTypeRepoImpl @Inject constructor(
    private val apiDataSource: DateTypesApi,
    private val dateTypesResponse: DateTypesResponseMapper,
) : CalendarDateTypeRepo {

    /**
     * Emits null first, then the types. On an empty cache the map step calls apiCall, and
     * distinctUntilChanged drops any repeated value. A failed load yields null, which is dropped
     * as a repeat of the initial null.
     */
    override suspend fun getDateTypesFlow(): Flow<DateTypes?> = cacheFlow.map { cachedTypes ->
        if (cachedTypes != null) return@map cachedTypes
        val result = apiCall()
        cacheFlow.update { it }
        result
    }.onStart { emit(null) }
        .distinctUntilChanged()

    /**
     * Errors are caught, so callers get null instead of an exception. A successful result is
     * written to the cache before it is returned.
     */
    private suspend fun apiCall(): DateTypes? = runCatching {
        dateTypesResponse.map(apiDataSource.getDateTypes()).also {
            cacheFlow.emit(it)
        }
    }.onFailure {
        // Отсутствие сети — ожидаемая ситуация, её не логируем
        if (it !is NoInternetException) {
            Timber.w(it, "Unable to get dateTypes")
        }
    }.getOrNull()

    companion object {
        // Lives in the companion object, so every instance shares it for the life of the process.
        val cacheFlow = MutableStateFlow<DateTypes?>(value = null)
    }

}
