/*
 * A snapshot of a paged review list plus its loading flags.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.state

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem

data class HotelBookingReviewsViewState(
    val items: List<HotelBookingReviewItem>,
    val page: Int,
    val hasMore: Boolean,
    val isLoadingMore: Boolean,
    val isApplyingQueryChanges: Boolean,
) {
    /**
     * Scans the items once on first read and caches the result without locking.
     */
    val isError: Boolean by lazy(LazyThreadSafetyMode.NONE) { items.any { it is HotelBookingReviewItem.Error } }
}
