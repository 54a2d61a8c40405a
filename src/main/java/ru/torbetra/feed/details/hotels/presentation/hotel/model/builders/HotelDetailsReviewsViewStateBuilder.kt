/*
 * Turns the reviews section of the hotel details screen into one of three states: loading, error
 * or data. The data path wraps the domain rating in a ReviewsListItem.Data. Beside the raw rating,
 * that item holds a HotelRatingsUiModel assembled from the injected text, criteria and
 * provider-rating builders and the rating formatter. The class keeps no state between calls, so
 * the three build methods can be called in any order and as often as needed.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.ReviewsListItem
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingsUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelGeneralDetailsTextBuilder
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelProviderRatingItemsBuilder
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelRatingCriteriaItemsBuilder
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelDetailsReviewsViewStateBuilder @Inject constructor(
    private val criteriaItemsBuilder: HotelRatingCriteriaItemsBuilder,
    private val ratingItemBuilder: HotelProviderRatingItemsBuilder,
    private val hotelGeneralDetailsTextBuilder: HotelGeneralDetailsTextBuilder,
    private val ratingValueFormatter: HotelRatingFormatter,
) {
    fun buildLoading(): HotelDetailsViewState.ReviewsState {
        return HotelDetailsViewState.ReviewsState(
            kind = HotelDetailsViewState.ReviewsState.Kind.LOADING,
            reviewsItem = ReviewsListItem.Loading,
        )
    }

    /**
     * The error state has a null item, so consumers must tell error apart from the other states by
     * kind, not by inspecting the item.
     */
    fun buildError(): HotelDetailsViewState.ReviewsState {
        return HotelDetailsViewState.ReviewsState(
            kind = HotelDetailsViewState.ReviewsState.Kind.ERROR,
            reviewsItem = null,
        )
    }

    /**
     * hotelId is read from the rating itself, so the item always matches the rating it carries.
     */
    fun buildData(detailedRating: HotelDetailedRating): HotelDetailsViewState.ReviewsState {
        return HotelDetailsViewState.ReviewsState(
            kind = HotelDetailsViewState.ReviewsState.Kind.DATA,
            reviewsItem = ReviewsListItem.Data(
                hotelId = detailedRating.hotelId,
                hotelDetailedRating = detailedRating,
                uiModel = buildHotelRatingsUiModel(detailedRating),
            ),
        )
    }

    private fun buildHotelRatingsUiModel(detailedRating: HotelDetailedRating): HotelRatingsUiModel {
        val title = hotelGeneralDetailsTextBuilder.buildTitle(rating = detailedRating)
        // A missing generalRating counts as zero reviews, here and in reviewCount below, so
        // subtitle and count always agree; for example, a null generalRating gives a subtitle
        // built for 0 and a reviewCount of 0.
        val subtitle = hotelGeneralDetailsTextBuilder.buildSubtitle(
            reviewsCount = detailedRating.generalRating?.reviewsCount ?: 0,
        )
        // The rating is formatted once, and its text, text color and background color fill three
        // separate fields, so all three come from the same result.
        val formattedRating = ratingValueFormatter.format(detailedRating.ratingValue)
        return HotelRatingsUiModel(
            ratingCriteriaItems = criteriaItemsBuilder.build(detailedRating = detailedRating),
            generalRatingText = formattedRating.text,
            generalRatingTextColor = formattedRating.textColor,
            generalRatingTitle = title,
            generalRatingSubtitle = subtitle,
            generalRatingColor = formattedRating.backgroundColor,
            providersRatings = ratingItemBuilder.build(detailedRating = detailedRating),
            reviewsCount = detailedRating.generalRating?.reviewsCount ?: 0,
        )
    }
}
