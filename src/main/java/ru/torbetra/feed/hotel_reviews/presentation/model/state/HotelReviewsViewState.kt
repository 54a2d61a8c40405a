/*
 * Screen-level state that joins the hotel name, rating block, review list and an optional footer.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.state

data class HotelReviewsViewState(
    val hotelName: String,
    val hotelDetailedRatingViewState: HotelDetailedRatingViewState,
    val hotelReviewsData: HotelReviewsData,
    val hotelReviewsFooterState: HotelReviewsFooterState?,
)
