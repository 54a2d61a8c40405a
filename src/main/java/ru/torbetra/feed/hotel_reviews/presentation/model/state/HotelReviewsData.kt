/*
 * Groups the review list state inside the overall screen state.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.state

data class HotelReviewsData(
    val bookingReviewsViewState: HotelBookingReviewsViewState,
)
