/*
 * Holds a hotel's review tags as three separate lists together with a count of reviews.
 */
package ru.torbetra.feed.review_tags.domain.model

data class HotelReviewTagsData(
    val allTags: List<HotelReviewTag>,
    val positiveTags: List<HotelReviewTag>,
    val negativeTags: List<HotelReviewTag>,
    val reviewsCount: Int,
)
