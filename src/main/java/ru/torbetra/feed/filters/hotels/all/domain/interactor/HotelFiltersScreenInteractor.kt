/*
 * The hotel filters screen's access to the hotels search: its filters together with what they
 * leave (the screen's data, only the groups that the screen shows), a change of one option,
 * button or range (applied to the search at once), and a retry after an error.
 */
package ru.torbetra.feed.filters.hotels.all.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.filters.hotels.all.domain.HotelFiltersScreenData
import ru.torbetra.feed.filters.hotels.common.domain.withToggled
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class HotelFiltersScreenInteractor @Inject constructor(
    private val filtersApi: HotelsFeedCoreFiltersApi,
    private val summaryApi: HotelsFeedCoreSummaryApi,
    private val config: HotelFiltersScreenConfig,
) {

    /** An outer Right while the search is loading; inside, the data or the error. */
    val screenDataFlow: Flow<Either<Either<HotelFiltersScreenData, HotelsFeedError>, Unit>> =
        combine(filtersApi.filtersStateFlow, summaryApi.filtersSummaryStateFlow) { filtersState, summaryState ->
            val filters = filtersState.getOrNull()
            val summary = summaryState.getOrNull()
            val error = (filtersState as? Either.Left)?.value as? Either.Right
                ?: (summaryState as? Either.Left)?.value as? Either.Right
            when {
                filters != null && summary != null -> Either.Left(Either.Left(HotelFiltersScreenData(filters.shown(), summary)))
                error != null -> Either.Left(Either.Right(error.value))
                else -> Either.Right(Unit)
            }
        }

    /** Checks or unchecks an option or a button, or sets a range filter's chosen part. */
    fun changeFilter(unit: HotelFilter.Unit) {
        val filters = filtersApi.filtersStateFlow.value.getOrNull() ?: return
        filtersApi.applyFiltersUc(filters.withToggled(unit))
    }

    fun retry() {
        filtersApi.retryFilteringUc()
    }

    private fun HotelFilters.shown(): HotelFilters = when (val mode = config.mode) {
        is HotelFiltersScreenConfig.PresentationMode.AllFiltersGroups -> this
        is HotelFiltersScreenConfig.PresentationMode.SpecifiedFilterGroups -> copy(groups = groups.filter { it.name in mode.filterGroupNames })
    }
}
