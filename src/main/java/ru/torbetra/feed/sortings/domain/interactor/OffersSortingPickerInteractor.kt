package ru.torbetra.feed.sortings.domain.interactor

import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/** The sortings one product's offers allow, the current one, and the user's choice. */
internal interface OffersSortingPickerInteractor<SORTING : OffersSorting> {

    suspend fun getAvailableSortings(): NonEmptySet<SORTING>

    suspend fun getCurrentSorting(): SORTING

    suspend fun updateSorting(sorting: SORTING)
}
