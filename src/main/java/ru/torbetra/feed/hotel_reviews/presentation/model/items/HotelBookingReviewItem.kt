/*
 * Defines the closed set of rows a hotel review list can show: loaded reviews, two error kinds,
 * loading and shimmer placeholders, a reviews-count header and topic filters. Because the class is
 * sealed, a `when` over these rows can be exhaustive.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.items

import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterListUiModel
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.OfferRatingFormattingResult
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class HotelBookingReviewItem : ListItem {

    /**
     * Keeps both the formatted rating and the raw RatingValue, along with the row's position.
     */
    data class Data(
        val reviewId: String,
        val reviewerName: String,
        val reviewDate: String,
        val ratingData: OfferRatingFormattingResult,
        val reviewSource: String,
        val contentData: HotelBookingReviewContentData,
        val rating: RatingValue,
        val position: Int,
    ) : HotelBookingReviewItem()

    /**
     * Neither error case carries data, so each one is a single shared object.
     */
    sealed class Error : HotelBookingReviewItem() {

        object NoInternet : Error()

        object Unknown : Error()
    }

    object Loading : HotelBookingReviewItem()

    object ShimmerReviewItem : HotelBookingReviewItem()

    /**
     * The count text is always present, but the selected sorting text may be null.
     */
    data class ReviewsCountHeader(
        val reviewsCountText: TextUiModel,
        val selectedSortingText: TextUiModel?,
        val isEnabled: Boolean,
    ) : HotelBookingReviewItem()

    data class TopicFilters(
        val content: TopicFilterListUiModel,
        val isEnabled: Boolean,
    ) : HotelBookingReviewItem()
}
