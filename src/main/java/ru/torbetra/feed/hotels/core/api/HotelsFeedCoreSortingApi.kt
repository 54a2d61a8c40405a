/*
 * The order of the hotels feed: its state, the orders on offer, and the use cases that change it.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

/**
 * Pairs the sorting state with the use cases that change it, so one object covers reading and
 * changing the order of the feed.
 */
interface HotelsFeedCoreSortingApi {
    /**
     * Three states in one value: inner Left is the sorting, inner Right its error, and outer Right
     * is Unit, a state holding neither.
     */
    val sortingStateFlow: StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>
    /**
     * NonEmptySet guarantees at least one order type is on offer, so a choice built from it is
     * never empty.
     */
    val availableSortOrders: NonEmptySet<HotelOffersSortOrder.Type>
    val applySortOrderUc: ApplyHotelOffersSortOrderUc
    val resetSortingUc: ResetHotelsFeedSortingUc
    val retrySortingUc: RetryHotelsFeedSortingUc
    val getCurrentSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc
}
