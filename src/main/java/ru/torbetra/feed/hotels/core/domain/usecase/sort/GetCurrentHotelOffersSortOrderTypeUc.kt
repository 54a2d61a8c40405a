/*
 * The order that the loaded hotels feed is sorted in, or null while it loads or failed.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.sort

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.foundation.utils.Either

interface GetCurrentHotelOffersSortOrderTypeUc {
    operator fun invoke(): HotelOffersSortOrder.Type?
}

internal class GetCurrentHotelOffersSortOrderTypeUcImpl(
    private val sortingFlow: StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>,
) : GetCurrentHotelOffersSortOrderTypeUc {
    override fun invoke(): HotelOffersSortOrder.Type? = sortingFlow.value.getOrNull()?.appliedSortOrder
}
