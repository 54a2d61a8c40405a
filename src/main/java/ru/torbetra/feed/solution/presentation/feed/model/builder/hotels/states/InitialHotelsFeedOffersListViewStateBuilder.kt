/*
 * Builds the first-load view state: a loading bar item followed by the shimmer placeholder offers,
 * wrapped in InitialLoading.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class InitialHotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val shimmerListBuilder: FeedHotelOfferShimmerItemListBuilder,
    private val loadingBarItemBuilder: FeedLoadingBarItemBuilder
) {

    /**
     * The state dispatcher calls this for the Initial pager state and for reloads or next-page
     * loads that come before any successful load.
     */
    fun build(): HotelsFeedOffersListViewState {
        val shimmerItems = shimmerListBuilder.build()
        // Loading bar goes first, followed by the shimmer placeholders
        val items = buildList<ListItem>(shimmerItems.size + 1) {
            add(loadingBarItemBuilder.build())
            addAll(shimmerItems)
        }
        return HotelsFeedOffersListViewState.InitialLoading(items)
    }
}
