/*
 * The filters of the hotels feed: their state and the use cases that change them.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc
import ru.torbetra.foundation.utils.Either

/**
 * The flow is read-only here, so state changes go through the four use cases.
 */
interface HotelsFeedCoreFiltersApi {
    /**
     * Nested Either: the outer Left holds a result, itself Left with filters or Right with a
     * HotelsFeedError, and the outer Right carries only Unit. As a StateFlow it always has a
     * current value, readable without collecting.
     */
    val filtersStateFlow: StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>
    val applyFiltersUc: ApplyHotelFiltersUc
    val resetFiltersUc: ResetHotelsFiltersUc
    val retryFilteringUc: RetryHotelsFilteringUc
    val applyShortcutsUc: ApplyHotelFilterShortcutsUc
}
