/*
 * Transport sorting picker logic that forwards every call to a TransportOffersSortingRepo for one
 * SORTING type.
 */
package ru.torbetra.feed.sortings.domain.interactor

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Abstract with no abstract members; concrete subclasses fix SORTING and supply the matching repo.
 */
internal abstract class TransportOffersSortingPickerInteractor<SORTING : TransportOffersSorting<*>>(
    private val repo: TransportOffersSortingRepo<SORTING>
) : OffersSortingPickerInteractor<SORTING> {

    override suspend fun getAvailableSortings(): NonEmptySet<SORTING> {
        return repo.getAvailableSortings()
    }

    override suspend fun getCurrentSorting(): SORTING {
        return repo.getCurrentSorting()
    }

    /**
     * Always passes isChangedByUser = true: a picker choice is the user's own, which the repo keeps
     * apart from sortings set by the feed.
     */
    override suspend fun updateSorting(sorting: SORTING) {
        repo.updateSorting(sorting, isChangedByUser = true)
    }
}
