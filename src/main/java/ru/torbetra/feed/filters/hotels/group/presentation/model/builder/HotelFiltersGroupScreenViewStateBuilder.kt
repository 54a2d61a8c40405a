/*
 * Maps the result of loading hotel filters onto this group screen's view state, choosing between
 * loading, loaded and error states. build is the entry point. Its private helpers turn filters
 * into sorted list items, turn a failure into a single error item, and turn a pending load into a
 * shimmer or an applying state, depending on what was shown before. Only buildInitialLoadingState
 * reads the title from the configuration. Every other state copies the previous state's title, so
 * the first state must come from that method.
 */
package ru.torbetra.feed.filters.hotels.group.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersErrorItemBuilder
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenConfig
import ru.torbetra.feed.filters.hotels.group.presentation.model.item.HotelFilterGroupCheckBoxShimmerItem
import ru.torbetra.feed.filters.hotels.group.presentation.model.state.HotelFiltersGroupScreenViewState
import ru.torbetra.feed.filters.hotels.group.presentation.model.state.HotelFiltersGroupScreenViewState.ApplyingFilters
import ru.torbetra.feed.filters.hotels.group.presentation.model.state.HotelFiltersGroupScreenViewState.Error
import ru.torbetra.feed.filters.hotels.group.presentation.model.state.HotelFiltersGroupScreenViewState.InitialLoading
import ru.torbetra.feed.filters.hotels.group.presentation.model.state.HotelFiltersGroupScreenViewState.Loaded
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.foundation.models.collections.sortedBy
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelFiltersGroupScreenViewStateBuilder @Inject constructor(
    private val configuration: HotelFiltersGroupScreenConfig,
    private val itemBuilder: HotelFilterItemsBuilder,
    private val errorItemBuilder: HotelFiltersErrorItemBuilder
) {

    /**
     * An outer Left carries a finished result, and an outer Right of Unit means a load is still in
     * progress. Inside the result, Left holds the filters and Right holds the failure. For
     * example, Left(Right(error)) yields Error and Right(Unit) yields a loading state.
     */
    fun build(
        prevViewState: HotelFiltersGroupScreenViewState,
        filtersState: Either<Either<HotelFilters, HotelsFeedError>, Unit>
    ): HotelFiltersGroupScreenViewState {
        return when (filtersState) {
            is Either.Left -> when (val filters = filtersState.value) {
                is Either.Left -> toLoadedState(prevViewState, filters.value)
                is Either.Right -> toErrorState(prevViewState, filters.value)
            }

            is Either.Right -> toLoadingState(prevViewState)
        }
    }

    fun buildInitialLoadingState(): InitialLoading {
        val title = PlainText(configuration.title)
        // Six identical checkbox shimmer placeholders fill the list until the real options arrive.
        val items = listOf(
            HotelFilterGroupCheckBoxShimmerItem,
            HotelFilterGroupCheckBoxShimmerItem,
            HotelFilterGroupCheckBoxShimmerItem,
            HotelFilterGroupCheckBoxShimmerItem,
            HotelFilterGroupCheckBoxShimmerItem,
            HotelFilterGroupCheckBoxShimmerItem
        )
        return InitialLoading(items, title)
    }

    private fun toLoadedState(
        prevViewState: HotelFiltersGroupScreenViewState,
        filters: HotelFilters
    ): Loaded {
        // isFiltersApplied is true when this group's filterId appears in appliedGroupIds. The
        // title is carried over unchanged from the previous state.
        return Loaded(
            items = toListItems(filters),
            isFiltersApplied = configuration.filterId in filters.appliedGroupIds,
            title = prevViewState.title
        )
    }

    private fun toListItems(filters: HotelFilters): List<ListItem> {
        // If this group's filter is not found, the result is an empty list rather than an error
        // state. Buttons and options are re-sorted by their order field before items are built.
        // Range filters have no such list and pass through as they are.
        return filters.findFilterFromGroup(configuration.filterId)
            ?.let { filter ->
                when (filter) {
                    is HotelFilter.Buttons -> {
                        val sortedButtons = filter.buttons.sortedBy { it.order }
                        filter.copy(buttons = sortedButtons)
                    }

                    is HotelFilter.Options -> {
                        val sortedOptions = filter.options.sortedBy { it.order }
                        filter.copy(options = sortedOptions)
                    }

                    is HotelRangeFilter -> filter
                }
            }
            ?.let { filter -> itemBuilder.build(filter) }
            ?: emptyList()
    }

    private fun toErrorState(
        prevViewState: HotelFiltersGroupScreenViewState,
        error: HotelsFeedError
    ): Error {
        // The error is shown as a single-item list built by the shared error item builder.
        return Error(
            items = listOf(errorItemBuilder.build(error)),
            title = prevViewState.title
        )
    }

    private fun toLoadingState(
        prevViewState: HotelFiltersGroupScreenViewState
    ): HotelFiltersGroupScreenViewState {
        // Loaded becomes ApplyingFilters and keeps its title, while Error restarts from the
        // shimmer state. InitialLoading and ApplyingFilters are returned unchanged, so repeated
        // loading signals do not rebuild the screen.
        return when (prevViewState) {
            is Loaded -> ApplyingFilters(title = prevViewState.title)
            is Error -> buildInitialLoadingState()
            else -> prevViewState
        }
    }
}
