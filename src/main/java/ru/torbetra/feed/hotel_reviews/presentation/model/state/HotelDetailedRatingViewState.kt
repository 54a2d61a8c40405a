/*
 * Models the detailed rating block as loading, a no-internet or unknown error, or loaded data.
 * Sealed types let a when expression handle every case.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.state

import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingsUiModel
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating

sealed interface HotelDetailedRatingViewState {
    object Loading : HotelDetailedRatingViewState
    sealed class Error : HotelDetailedRatingViewState {
        object NoInternet : Error()
        object Unknown : Error()
    }
    data class Data(
        val generalRating: FeedbackRating?,
        val uiModel: HotelRatingsUiModel,
    ) : HotelDetailedRatingViewState
}
