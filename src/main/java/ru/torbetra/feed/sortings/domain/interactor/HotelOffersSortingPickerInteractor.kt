/*
 * The hotels' sort orders through the hotels feed's sorting API. With no order applied yet, the
 * first available one counts as current.
 */
package ru.torbetra.feed.sortings.domain.interactor

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelOffersSortingPickerInteractor @Inject constructor(
    private val sortingApi: HotelsFeedCoreSortingApi,
) : OffersSortingPickerInteractor<HotelOffersSortOrder.Type> {

    override suspend fun getAvailableSortings(): NonEmptySet<HotelOffersSortOrder.Type> =
        sortingApi.availableSortOrders

    override suspend fun getCurrentSorting(): HotelOffersSortOrder.Type =
        sortingApi.getCurrentSortOrderTypeUc() ?: sortingApi.availableSortOrders.first()

    override suspend fun updateSorting(sorting: HotelOffersSortOrder.Type) {
        sortingApi.applySortOrderUc(sorting)
    }
}
