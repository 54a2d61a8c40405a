/*
 * Holds the current sorting and the set of available sortings for one transport feed. The chosen
 * sorting lives in the injected in-memory preference source, together with a flag that records
 * whether the user changed it. The available set is kept only in this instance's state flow. The
 * current and available getters throw until updateSorting and setAvailableSortings have run.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.sorting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.TransportOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.models.collections.set.NonEmptySet

abstract class AbsTransportOffersSortingRepoImpl<Sorting : TransportOffersSorting<*>>(
    private val preferencesDataSource: TransportOffersSortingInMemoryDataSource<Sorting>,
) : TransportOffersSortingRepo<Sorting> {

    /**
     * The value starts as null and is not exposed as a flow, so it can only be read through
     * getAvailableSortings.
     */
    private var availableSortingsMutableState: MutableStateFlow<NonEmptySet<Sorting>?> = MutableStateFlow(null)

    final override fun getSortingFlow(): Flow<Sorting?> = preferencesDataSource.preference.flow
        .map { it?.sorting }

    final override suspend fun updateSorting(sorting: Sorting, isChangedByUser: Boolean) {
        preferencesDataSource.preference.set(sorting, isChangedByUser)
    }

    override suspend fun getCurrentUserChosenSorting(): Sorting? {
        val dto = preferencesDataSource.preference.value()
        // A sorting stored with isChangedByUser false gives null here, so only explicit user
        // choices come back. That same sorting can still be read through getCurrentSorting.
        return if (dto != null && dto.isChangedByUser) dto.sorting else null
    }

    final override suspend fun getCurrentSorting(): Sorting {
        // It throws IllegalArgumentException when no preference has been stored yet, so the caller
        // must set a sorting first.
        return preferencesDataSource.preference.value()?.sorting
            ?: throw IllegalArgumentException("Current sorting is not set")
    }

    final override suspend fun getAvailableSortings(): NonEmptySet<Sorting> {
        return availableSortingsMutableState.value
            ?: throw IllegalArgumentException("Available sorting are not set")
    }

    override suspend fun setAvailableSortings(sortings: NonEmptySet<Sorting>) {
        availableSortingsMutableState.value = sortings
    }

}
