/*
 * Builds the placeholder list shown while hotel offers load. It holds a fixed number of shimmer
 * entries, each taken from FeedHotelOfferShimmerItemBuilder, so all entries are identical.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading

import javax.inject.Inject

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferShimmerItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelOfferShimmerItemListBuilder @Inject constructor(
    private val shimmerItemBuilder: FeedHotelOfferShimmerItemBuilder
) {

    /**
     * With LIST_SIZE of 2 the result is two shimmer items, and the capacity hint matches that
     * count exactly.
     */
    fun build(): List<FeedHotelOfferShimmerItem> = buildList(LIST_SIZE) {
        repeat(LIST_SIZE) { add(shimmerItemBuilder.build()) }
    }

    companion object {
        private const val LIST_SIZE = 2
    }
}
