/*
 * Defines the commands sent into the screen; the only one applies a review sorting.
 */
package ru.torbetra.feed.hotel_reviews.contract

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting

sealed class HotelReviewsScreenInput {

    data class ApplySorting(val sorting: HotelReviewsSorting) : HotelReviewsScreenInput()
}
