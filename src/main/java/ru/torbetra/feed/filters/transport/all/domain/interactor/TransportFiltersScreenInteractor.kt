/*
 * What the transport filters screen asks of its domain: the screen data (or a cache error) as
 * the filters, offers and sorting change, writing a filter part such as a slider range into the
 * filters, and turning a quick option on or off.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.foundation.utils.Either

interface TransportFiltersScreenInteractor<SORTING, DATA, FILTER_OPTION, FILTER_PART> {

    fun filtersFlow(): Flow<Either<DATA, TransportOffersCacheError>>

    suspend fun apply(filterPart: FILTER_PART)

    suspend fun toggleFilterOption(filterOption: FILTER_OPTION)
}
