/*
 * What the transport filter group screen asks of its domain: the group's data (or a cache error)
 * as the offers and filters change, and turning one option of the group on or off.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.foundation.utils.Either

interface TransportFiltersGroupInteractor<DATA, FILTER_OPTION> {

    fun dataFlow(): Flow<Either<DATA, TransportOffersCacheError>>

    suspend fun toggleFilterOption(filterOption: FILTER_OPTION)
}
