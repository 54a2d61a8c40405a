/*
 * Immutable list of rendered options, kept in the order the interactor returned them.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.model

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelReviewsSortingItem

data class HotelReviewsSortingPickerViewState(
    val sortingOptions: ImmutableList<HotelReviewsSortingItem>,
)
