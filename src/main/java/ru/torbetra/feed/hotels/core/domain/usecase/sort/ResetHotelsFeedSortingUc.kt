/*
 * Sorts the hotels feed in the default order again, unless it is already.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor

interface ResetHotelsFeedSortingUc {
    operator fun invoke()
}

internal class ResetHotelsFeedSortingUcImpl(
    private val getCurrentHotelOffersSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc,
    private val resetHotelsFeedSorting: () -> Unit,
) : ResetHotelsFeedSortingUc {
    override fun invoke() {
        if (getCurrentHotelOffersSortOrderTypeUc() != HotelsFeedInteractor.DEFAULT_SORT_ORDER) resetHotelsFeedSorting()
    }
}
