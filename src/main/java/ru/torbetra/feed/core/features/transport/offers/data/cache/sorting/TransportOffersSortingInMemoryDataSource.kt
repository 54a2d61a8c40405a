/*
 * Declares an in-memory store for one transport-offers sorting choice, generic over the sorting
 * type. Implementers expose an AppScopeInMemoryPreference whose StateFlow starts at null. Each set
 * stores the sorting together with a flag telling whether the user chose it.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.sorting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting

interface TransportOffersSortingInMemoryDataSource<Sorting : TransportOffersSorting<*>> {

    class AppScopeInMemoryPreference<Sorting : TransportOffersSorting<*>> {

        private val mutableStateFlow = MutableStateFlow<SortingDto<Sorting>?>(value = null)
        val flow: Flow<SortingDto<Sorting>?> = mutableStateFlow.asStateFlow()

        /**
         * Emitting into a MutableStateFlow does not wait for collectors. A SortingDto equal to the
         * current one is not delivered again.
         */
        suspend fun set(value: Sorting, isChangedByUser: Boolean) {
            mutableStateFlow.emit(SortingDto(sorting = value, isChangedByUser = isChangedByUser))
        }

        suspend fun value(): SortingDto<Sorting>? = mutableStateFlow.value
    }

    /**
     * As a data class, two writes with the same sorting and flag compare equal.
     */
    data class SortingDto<Sorting>(
        val sorting: Sorting,
        val isChangedByUser: Boolean,
    )

    val preference: AppScopeInMemoryPreference<Sorting>
}
