/*
 * One loaded page of reviews with total count, topic filters and hasMore.
 */
package ru.torbetra.feed.hotel_reviews.domain.model

data class HotelBookingReviewsData(
    val reviewsCount: Long,
    val reviews: List<HotelBookingReview>,
    val topicFilters: List<HotelReviewTopic>,
    val hasMore: Boolean
)
