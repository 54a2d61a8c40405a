/*
 * Produces new review lists for paging and for expanding or collapsing one review, and leaves the
 * input list untouched. Page results are turned into items by the injected item builder. Changes
 * to a review's content are delegated to the content reducer, and reviews are matched by reviewId.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelBookingReviewDataItemBuilder
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelBookingReviewItemsReducer @Inject constructor(
    private val contentDataReducer: HotelBookingReviewContentDataReducer,
    private val dataItemBuilder: HotelBookingReviewDataItemBuilder,
) {
    // Drops the previous loading item, appends the new page and re-adds loading if more pages exist.
    fun reduceLoadedMore(
        items: List<HotelBookingReviewItem>,
        data: HotelBookingReviewsData
    ): List<HotelBookingReviewItem> = buildList {
        // List minus an element removes only its first equal occurrence, so [A, B, Loading]
        // becomes [A, B].
        addAll(items - HotelBookingReviewItem.Loading)
        // Each review is built with its index among all loaded reviews, so positions continue
        // after the existing reviews; the header and filter rows are not counted.
        val firstPosition = items.count { it is HotelBookingReviewItem.Data }
        addAll(data.reviews.mapIndexed { index, review -> dataItemBuilder.build(firstPosition + index, review) })
        // With hasMore false no Loading item is appended, so the list ends with the last review.
        if (data.hasMore) add(HotelBookingReviewItem.Loading)
    }

    fun reduceReviewExpanded(
        items: List<HotelBookingReviewItem>,
        itemToExpand: HotelBookingReviewItem.Data
    ): List<HotelBookingReviewItem> = items.map { item ->
        when {
            // Every Data item with a matching reviewId is expanded, not only the passed instance,
            // and all other items pass through as they are.
            item is HotelBookingReviewItem.Data && item.reviewId == itemToExpand.reviewId -> {
                item.copy(contentData = contentDataReducer.reduceBookingReviewExpanded(item.contentData))
            }
            else -> item
        }
    }

    fun reduceReviewCollapsed(
        items: List<HotelBookingReviewItem>,
        itemToCollapse: HotelBookingReviewItem.Data
    ): List<HotelBookingReviewItem> = items.map { item ->
        when {
            // Matching works the same way as for expanding, but goes through the collapse reducer.
            item is HotelBookingReviewItem.Data && item.reviewId == itemToCollapse.reviewId -> {
                item.copy(contentData = contentDataReducer.reduceBookingReviewCollapsed(item.contentData))
            }
            else -> item
        }
    }
}
