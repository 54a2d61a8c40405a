/*
 * Carries a review's title, its optional positive, negative and neutral texts, and the view state
 * used to show them.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.items

import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewContentViewState

data class HotelBookingReviewContentData(
    val title: String,
    val positive: String?,
    val negative: String?,
    val neutral: String?,
    val viewState: HotelBookingReviewContentViewState,
)
