/*
 * Maps each screen event, such as a first load, a page load, an error or a review toggle, to a new
 * reviews view state. Most methods copy the incoming state and change only the fields the event
 * affects. List items are built through the items builder and edited through the items reducer.
 * Page, hasMore and the loading flags are tracked here alongside the items.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewItemsBuilder
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewsViewState
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelBookingReviewsViewStateReducer @Inject constructor(
    private val itemsBuilder: HotelBookingReviewItemsBuilder,
    private val itemsReducer: HotelBookingReviewItemsReducer,
) {
    /**
     * Replaces the list with loading items but leaves isLoading as it was.
     */
    fun reduceFirstLoading(viewState: HotelBookingReviewsViewState) = viewState.copy(
        items = itemsBuilder.buildLoading(),
    )

    fun reduceLoading(viewState: HotelBookingReviewsViewState) = viewState.copy(
        isLoadingMore = true,
    )

    /**
     * A full load rebuilds the list for the selected sorting, resets page to 0 and clears
     * isLoading.
     */
    fun reduceLoaded(
        viewState: HotelBookingReviewsViewState,
        data: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting,
    ) = viewState.copy(
        items = itemsBuilder.buildData(data, selectedSorting),
        page = 0,
        isLoadingMore = false,
        hasMore = data.hasMore,
    )

    /**
     * The whole list is replaced by error items, so any reviews already shown are dropped.
     */
    fun reduceError(
        viewState: HotelBookingReviewsViewState,
        commonError: CommonError,
    ) = viewState.copy(
        isLoadingMore = false,
        items = itemsBuilder.buildError(commonError)
    )

    fun reduceLoadingMore(
        viewState: HotelBookingReviewsViewState
    ) = viewState.copy(
        isLoadingMore = true
    )

    /**
     * A new state is built instead of copied, which also clears isApplyingReviewsQueryChanges. The
     * page advances by one, for example from 0 to 1 when the second page arrives.
     */
    fun reduceLoadedMore(
        viewState: HotelBookingReviewsViewState,
        data: HotelBookingReviewsData
    ) = HotelBookingReviewsViewState(
        isLoadingMore = false,
        isApplyingQueryChanges = false,
        page = viewState.page + 1,
        hasMore = data.hasMore,
        items = itemsReducer.reduceLoadedMore(viewState.items, data),
    )

    /**
     * The previous state is not used: page returns to 0 and isApplyingReviewsQueryChanges is set
     * to true. reduceLoadedMore sets that flag back to false, while reduceLoaded keeps it as it
     * is.
     */
    fun reduceReviewsApplyingQueryChanges(
        data: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting,
    ) = HotelBookingReviewsViewState(
        isLoadingMore = false,
        page = 0,
        hasMore = data.hasMore,
        items = itemsBuilder.buildApplyingQueryChanges(data, selectedSorting),
        isApplyingQueryChanges = true
    )

    /**
     * A failed page load keeps the current items, page and hasMore, unlike reduceError, which
     * replaces the list.
     */
    fun reduceLoadingMoreError(
        viewState: HotelBookingReviewsViewState
    ) = viewState.copy(
        isLoadingMore = false
    )

    fun reduceReviewExpanded(
        viewState: HotelBookingReviewsViewState,
        item: HotelBookingReviewItem.Data,
    ) = viewState.copy(
        items = itemsReducer.reduceReviewExpanded(viewState.items, item),
    )

    fun reduceReviewCollapsed(
        viewState: HotelBookingReviewsViewState,
        item: HotelBookingReviewItem.Data,
    ) = viewState.copy(
        items = itemsReducer.reduceReviewCollapsed(viewState.items, item),
    )
}
