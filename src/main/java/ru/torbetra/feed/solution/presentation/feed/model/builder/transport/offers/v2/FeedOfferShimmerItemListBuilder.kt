/*
 * Builds the loading placeholder list shown while offers load. It holds one non-sticky loading bar
 * carrying the given message, followed by LIST_SIZE placeholder offer cards of the V2 kind.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersLoadingItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

private const val LIST_SIZE = 3

@ScreenScope
internal class FeedOfferShimmerItemListBuilder @Inject constructor(
    private val loadingBarItemBuilder: FeedLoadingBarItemBuilder,
) {

    fun build(message: TextUiModel): List<ListItem> {
        // Capacity is LIST_SIZE plus one for the bar, matching the four items added.
        return buildList(LIST_SIZE + 1) {
            this += loadingBarItemBuilder.build(message = message, resetProgressOnMessageChanging = false)
            repeat(LIST_SIZE) {
                this += FeedOffersLoadingItem.V2
            }
        }
    }
}
