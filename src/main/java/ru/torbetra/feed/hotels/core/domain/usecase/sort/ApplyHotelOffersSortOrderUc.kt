/*
 * Sorts the hotels feed in another order; the order it is already in is not loaded again.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

interface ApplyHotelOffersSortOrderUc {
    operator fun invoke(type: HotelOffersSortOrder.Type)
}

internal class ApplyHotelOffersSortOrderUcImpl(
    private val getCurrentHotelOffersSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc,
    private val applyHotelOffersSortOrder: (HotelOffersSortOrder.Type) -> Unit,
) : ApplyHotelOffersSortOrderUc {
    override fun invoke(type: HotelOffersSortOrder.Type) {
        if (getCurrentHotelOffersSortOrderTypeUc() != type) applyHotelOffersSortOrder(type)
    }
}
