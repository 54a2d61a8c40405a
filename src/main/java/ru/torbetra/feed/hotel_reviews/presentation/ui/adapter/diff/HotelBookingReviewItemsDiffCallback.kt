/*
 * Teaches a generic diff callback how to compare the hotel review list items. The init block pairs
 * a type predicate for each HotelBookingReviewItem subtype with an identity check, a content check
 * and a payload lambda, and appends them to three lists inherited from SimpleDiffCallback. All
 * entries are added during construction, so they are in place before any comparison can be
 * requested. Types differ in how strict the identity check is: the reviews count header, topic
 * filters and shimmers always match another item of their kind, while loading, data and error
 * items match only when equal.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.diff

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.foundation.presentation.model.ListItem

// Each item type registers one predicate shared by its item comparator, content comparator and payload provider.
@Suppress("UNCHECKED_CAST")
class HotelBookingReviewItemsDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        // Matches any Loading instance; the same function object is reused as the key for all
        // three registrations of this type.
        val loadingKey: (Any?) -> Boolean = { item -> item is HotelBookingReviewItem.Loading }
        // The lambda declares Loading parameters, so the unchecked cast to (ListItem, ListItem)
        // holds only if it is invoked on items that passed loadingKey; any other item makes the
        // implicit parameter cast throw ClassCastException.
        itemComparators.add(
            loadingKey to { oldItem: HotelBookingReviewItem.Loading, newItem: HotelBookingReviewItem.Loading ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        contentComparators.add(
            loadingKey to { oldItem: HotelBookingReviewItem.Loading, newItem: HotelBookingReviewItem.Loading ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        // The payload provider returns true for every pair, as it does for every type registered
        // here.
        payloadProviders.add(
            loadingKey to { _: ListItem, _: ListItem -> true }
        )

        val reviewsCountHeaderKey: (Any?) -> Boolean = { item -> item is HotelBookingReviewItem.ReviewsCountHeader }
        // Always true, so any two headers count as the same item: a header going from 10 to 12
        // reviews is still matched, and the content check below decides whether it changed.
        itemComparators.add(
            reviewsCountHeaderKey to { _: ListItem, _: ListItem -> true },
        )
        // Compared with ==, so in that example the content check returns false.
        contentComparators.add(
            reviewsCountHeaderKey to { oldItem: HotelBookingReviewItem.ReviewsCountHeader, newItem: HotelBookingReviewItem.ReviewsCountHeader ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean,
        )
        payloadProviders.add(
            reviewsCountHeaderKey to { _: ListItem, _: ListItem -> true },
        )

        val topicFiltersKey: (Any?) -> Boolean = { item -> item is HotelBookingReviewItem.TopicFilters }
        // As with the header, any two TopicFilters items match, and their == equality alone
        // decides whether the content changed.
        itemComparators.add(
            topicFiltersKey to { _: ListItem, _: ListItem -> true }
        )
        contentComparators.add(
            topicFiltersKey to { oldItem: HotelBookingReviewItem.TopicFilters, newItem: HotelBookingReviewItem.TopicFilters ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        payloadProviders.add(
            topicFiltersKey to { _: ListItem, _: ListItem -> true }
        )

        val shimmerReviewItemKey: (Any?) -> Boolean = { item -> item is HotelBookingReviewItem.ShimmerReviewItem }
        itemComparators.add(
            shimmerReviewItemKey to { _: ListItem, _: ListItem -> true }
        )
        // Shimmer placeholders pass both checks, so one shimmer replacing another is never treated
        // as a change.
        contentComparators.add(
            shimmerReviewItemKey to { _: ListItem, _: ListItem -> true }
        )
        payloadProviders.add(
            shimmerReviewItemKey to { _: ListItem, _: ListItem -> true }
        )

        val dataKey: (Any?) -> Boolean = { item -> item is HotelBookingReviewItem.Data }
        // Data items use == for identity as well, so a review with any changed field does not
        // match its old version.
        itemComparators.add(
            dataKey to { oldItem: HotelBookingReviewItem.Data, newItem: HotelBookingReviewItem.Data ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        contentComparators.add(
            dataKey to { oldItem: HotelBookingReviewItem.Data, newItem: HotelBookingReviewItem.Data ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        payloadProviders.add(
            dataKey to { _: ListItem, _: ListItem -> true }
        )

        val noInternetKey: (Any?) -> Boolean = { item -> item is HotelBookingReviewItem.Error.NoInternet }
        // Like Loading, NoInternet items match each other only when they are equal.
        itemComparators.add(
            noInternetKey to { oldItem: HotelBookingReviewItem.Error.NoInternet, newItem: HotelBookingReviewItem.Error.NoInternet ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        contentComparators.add(
            noInternetKey to { oldItem: HotelBookingReviewItem.Error.NoInternet, newItem: HotelBookingReviewItem.Error.NoInternet ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        payloadProviders.add(
            noInternetKey to { _: ListItem, _: ListItem -> true }
        )

        val unknownKey: (Any?) -> Boolean = { item -> item is HotelBookingReviewItem.Error.Unknown }
        // Unknown errors follow the same rule: both checks are plain == equality.
        itemComparators.add(
            unknownKey to { oldItem: HotelBookingReviewItem.Error.Unknown, newItem: HotelBookingReviewItem.Error.Unknown ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        contentComparators.add(
            unknownKey to { oldItem: HotelBookingReviewItem.Error.Unknown, newItem: HotelBookingReviewItem.Error.Unknown ->
                oldItem == newItem
            } as (ListItem, ListItem) -> Boolean
        )
        payloadProviders.add(
            unknownKey to { _: ListItem, _: ListItem -> true }
        )
    }
}
