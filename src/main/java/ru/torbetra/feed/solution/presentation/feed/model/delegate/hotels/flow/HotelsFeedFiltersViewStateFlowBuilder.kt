/*
 * Maps the shared hotel filters state into the list items shown for hotel filters: a filter button
 * plus shortcut items once the filters are loaded. The two public variants differ only in the
 * still-loading case, where one emits nothing and the other emits a single loading bar item. A
 * loading error gives an empty list in both.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelsFilterShortcutsItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingBarItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelsFeedFiltersViewStateFlowBuilder @Inject constructor(
    private val filtersApi: HotelsFeedCoreFiltersApi,
    private val loadingBarItemBuilder: FeedLoadingBarItemBuilder,
    private val filterButtonItemBuilder: FeedFilterButtonItemBuilder,
    private val filterShortcutBuilder: FeedHotelsFilterShortcutsItemsBuilder,
) {

    // Outer Right means filters are still loading, inner Right is a loading error
    fun buildWithoutLoading(): Flow<List<ListItem>> =
        filtersApi.filtersStateFlow.map { filtersState ->
            when (filtersState) {
                is Either.Left -> when (val filtersResult = filtersState.value) {
                    is Either.Left -> buildFiltersButtonItems(filtersResult.value)
                    is Either.Right -> emptyList()
                }
                is Either.Right -> emptyList()
            }
        }

    /**
     * Same mapping as buildWithoutLoading except for the outer Right (still loading) case, which
     * emits a one-item list holding the loading bar instead of an empty list.
     */
    fun buildWithFiltersLoading(): Flow<List<ListItem>> =
        filtersApi.filtersStateFlow.map { filtersState ->
            when (filtersState) {
                is Either.Left -> when (val filtersResult = filtersState.value) {
                    is Either.Left -> buildFiltersButtonItems(filtersResult.value)
                    is Either.Right -> emptyList()
                }
                is Either.Right -> buildLoadingBarItems()
            }
        }

    /**
     * The button always comes first and carries the applied filter groups count, and the shortcut
     * items follow in the order the shortcut builder returns them. This runs again on every
     * loaded-filters emission, so the items follow the latest filters.
     */
    private fun buildFiltersButtonItems(filters: HotelFilters): List<ListItem> =
        buildList {
            add(filterButtonItemBuilder.build(filters.appliedFilterGroupsCount))
            addAll(filterShortcutBuilder.build(filters))
        }

    private fun buildLoadingBarItems(): List<FeedLoadingBarItem> = listOf(loadingBarItemBuilder.build())
}
