/*
 * Maps a review sort order to an analytics parameter.
 */
package ru.torbetra.feed.hotel_reviews.analytics

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The when covers every HotelReviewsSorting value, so adding a value breaks compilation until it
 * is mapped here; RATING_DESC becomes "high_rating_desc".
 */
fun HotelReviewsSorting.asUserWayParam(): AnalyticsParam =
    (when (this) {
        HotelReviewsSorting.NEWEST -> "late"
        HotelReviewsSorting.RATING_ASC -> "high_rating_asc"
        HotelReviewsSorting.RATING_DESC -> "high_rating_desc"
    }).getAnalyticsParam()
