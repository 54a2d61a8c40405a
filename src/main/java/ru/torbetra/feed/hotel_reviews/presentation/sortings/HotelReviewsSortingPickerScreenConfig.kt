/*
 * Holds the sorting the picker screen starts with, which may be null.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings

import java.io.Serializable

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting

data class HotelReviewsSortingPickerScreenConfig(
    val selectedSorting: HotelReviewsSorting?,
) : Serializable
