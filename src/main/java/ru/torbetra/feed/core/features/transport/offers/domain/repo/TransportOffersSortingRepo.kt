/*
 * Keeps the sorting of one transport's offers: the current one, whether the user chose it, and
 * the sortings that the offers allow.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.foundation.models.collections.set.NonEmptySet

interface TransportOffersSortingRepo<Sorting : TransportOffersSorting<*>> {

    fun getSortingFlow(): Flow<Sorting?>

    suspend fun updateSorting(sorting: Sorting, isChangedByUser: Boolean)

    suspend fun getCurrentUserChosenSorting(): Sorting?

    suspend fun getCurrentSorting(): Sorting

    suspend fun getAvailableSortings(): NonEmptySet<Sorting>

    suspend fun setAvailableSortings(sortings: NonEmptySet<Sorting>)
}
