/*
 * Two groups that a review tag can belong to: positive or negative.
 */
package ru.torbetra.feed.review_tags.domain.model

enum class HotelReviewTagsGroup {
    POSITIVE,
    NEGATIVE,
}
