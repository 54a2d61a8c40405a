/*
 * Holds an offer's rating and reviews count, either of which may be null, plus an availability
 * flag.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.items

import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.ReviewsCountUiModel

data class FeedHotelOfferRatingData(
    val rating: HotelRatingUiModel?,
    val reviewsCount: ReviewsCountUiModel?,
    val isAvailable: Boolean,
)
