/*
 * Builds the detailed rating block state, which is either loading, an error, or data assembled
 * from one domain rating. The data path formats the overall rating value once and reuses its text,
 * text colour and background colour. Criteria items, provider items and the title and subtitle
 * texts come from the injected builders, all fed the same rating instance.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingsUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelDetailedRatingViewState
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelDetailedRatingViewStateBuilder @Inject constructor(
    private val itemsBuilder: HotelRatingCriteriaItemsBuilder,
    private val ratingItemBuilder: HotelProviderRatingItemsBuilder,
    private val ratingFormatter: HotelRatingFormatter,
    private val hotelGeneralDetailsBuilder: HotelGeneralDetailsTextBuilder,
) {

    fun buildLoading(): HotelDetailedRatingViewState {
        return HotelDetailedRatingViewState.Loading
    }

    fun buildData(detailedRating: HotelDetailedRating): HotelDetailedRatingViewState {
        val hotelRatingsUiModel = buildHotelRatingsUiModel(detailedRating)
        // generalRating is passed through as is, and it may be null, next to the UI model built
        // from it.
        return HotelDetailedRatingViewState.Data(
            generalRating = detailedRating.generalRating,
            uiModel = hotelRatingsUiModel,
        )
    }

    fun buildError(commonError: CommonError): HotelDetailedRatingViewState {
        return when (commonError) {
            CommonError.NO_INTERNET -> HotelDetailedRatingViewState.Error.NoInternet
            CommonError.UNKNOWN -> HotelDetailedRatingViewState.Error.Unknown
        }
    }

    private fun buildHotelRatingsUiModel(detailedRating: HotelDetailedRating): HotelRatingsUiModel {
        // The rating is formatted once, so the value, text colour and background colour shown
        // together always come from the same result.
        val ratingFormattingResult = ratingFormatter.format(detailedRating.ratingValue)
        return HotelRatingsUiModel(
            ratingCriteriaItems = itemsBuilder.build(detailedRating),
            generalRatingText = ratingFormattingResult.text,
            generalRatingTextColor = ratingFormattingResult.textColor,
            generalRatingTitle = hotelGeneralDetailsBuilder.buildTitle(
                rating = detailedRating,
            ),
            generalRatingSubtitle = hotelGeneralDetailsBuilder.buildSubtitle(
                reviewsCount = detailedRating.generalRating?.reviewsCount ?: 0,
            ),
            generalRatingColor = ratingFormattingResult.backgroundColor,
            providersRatings = ratingItemBuilder.build(detailedRating),
        )
    }
}
