/*
 * Builds the list state shown during a full reload, with a loading bar followed by shimmer
 * placeholders in place of any offers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ReloadingHotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val shimmerListBuilder: FeedHotelOfferShimmerItemListBuilder,
    private val loadingBarItemBuilder: FeedLoadingBarItemBuilder
) {

    fun build(): HotelsFeedOffersListViewState.Reloading {
        val shimmerItems = shimmerListBuilder.build()
        // The capacity is the shimmer count plus one for the loading bar, which always comes
        // first; for example, 5 shimmers give 6 items.
        val items = buildList<ListItem>(shimmerItems.size + 1) {
            add(loadingBarItemBuilder.build())
            addAll(shimmerItems)
        }

        return HotelsFeedOffersListViewState.Reloading(
            offersListItems = items
        )
    }
}
