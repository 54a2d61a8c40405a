/*
 * Maps loaded filter data, feed errors and in-progress signals onto the hotel filter screen's view
 * state. The list items, the error item and the button summary come from injected builders. build
 * unwraps a nested Either: an outer Right means work is in progress, an inner Left carries screen
 * data and an inner Right carries an error. update handles a range slider change locally by
 * replacing one item in an already loaded list, without rebuilding the rest.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.hotels.all.domain.HotelFiltersScreenData
import ru.torbetra.feed.filters.hotels.all.presentation.model.action.HotelFiltersScreenAction
import ru.torbetra.feed.filters.hotels.all.presentation.model.state.HotelFiltersScreenViewState
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersBuilder
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersErrorItemBuilder
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class HotelFiltersScreenViewStateBuilder @Inject constructor(
    private val summaryViewStateBuilder: HotelFiltersScreenSummaryViewStateBuilder,
    private val filterItemsBuilder: HotelFilterItemsBuilder,
    private val errorItemBuilder: HotelFiltersErrorItemBuilder,
    private val hotelFiltersBuilder: HotelFiltersBuilder
) {
    fun update(
        prevState: HotelFiltersScreenViewState.Loaded,
        action: HotelFiltersScreenAction.ChangeRangeFilter<*>
    ): HotelFiltersScreenViewState.Loaded {
        // Items are matched by equality with the item the change came from. If that item is no
        // longer in the list, the previous state is returned unchanged and updateFilter is never
        // called.
        val index = prevState.items.indexOfFirst { it == action.rangeFilterUpdate.item }
        if (index == -1) return prevState
        val rangeFilter = action.updateFilter()

        // Working on a copy leaves the previous state's list untouched, and only the matched
        // position is replaced.
        val newItems = prevState.items.toMutableList()
        newItems[index] = filterItemsBuilder.buildUpdatedRange(
            action.rangeFilterUpdate.change,
            rangeFilter
        )

        return prevState.copy(items = newItems)
    }

    fun build(
        prevState: HotelFiltersScreenViewState,
        screenDataState: Either<Either<HotelFiltersScreenData, HotelsFeedError>, Unit>
    ): HotelFiltersScreenViewState = when (screenDataState) {
        is Either.Left -> {
            when (val either = screenDataState.value) {
                is Either.Left -> buildLoaded(either.value)
                is Either.Right -> buildError(either.value)
            }
        }
        is Either.Right -> toLoadingState(prevState)
    }

    /**
     * From an error the screen falls back to full initial loading, and from loaded content it
     * moves to applying filters with the loading summary. States that are already loading are kept
     * as they are.
     */
    private fun toLoadingState(viewState: HotelFiltersScreenViewState): HotelFiltersScreenViewState {
        return when {
            viewState is HotelFiltersScreenViewState.Error -> HotelFiltersScreenViewState.InitialLoading
            viewState is HotelFiltersScreenViewState.Loaded -> HotelFiltersScreenViewState.ApplyingFilters(summaryViewStateBuilder.buildLoadingSummary())
            else -> viewState
        }
    }

    private fun buildLoaded(data: HotelFiltersScreenData): HotelFiltersScreenViewState.Loaded {
        return HotelFiltersScreenViewState.Loaded(
            items = hotelFiltersBuilder.build(data.filters),
            summaryState = summaryViewStateBuilder.build(data.summary),
            hasAppliedFilters = data.hasAppliedFilters
        )
    }

    private fun buildError(error: HotelsFeedError) = HotelFiltersScreenViewState.Error(
        items = listOf(errorItemBuilder.build(error))
    )
}
