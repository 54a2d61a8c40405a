/*
 * The filter group screen's access to the hotel filters: their state, a change of one option,
 * button or range (applied to the whole search at once), and a retry after an error.
 */
package ru.torbetra.feed.filters.hotels.group.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.filters.hotels.common.domain.withToggled
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelFiltersGroupInteractor @Inject constructor(
    private val filtersApi: HotelsFeedCoreFiltersApi,
) {

    val filtersStateFlow: StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>
        get() = filtersApi.filtersStateFlow

    /** Checks or unchecks an option or a button, or sets a range filter's chosen part. */
    fun changeFilter(unit: HotelFilter.Unit) {
        val filters = filtersStateFlow.value.getOrNull() ?: return
        filtersApi.applyFiltersUc(filters.withToggled(unit))
    }

    fun retry() {
        filtersApi.retryFilteringUc()
    }
}
