/*
 * Applies the result of a detailed rating request to loaded hotel content. The public reduce
 * filters out states that are not Data, the private overload builds a reviews state from the
 * result and rebuilds the content list so the reviews block in the list matches the stored
 * reviewsState.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsReviewsViewStateBuilder
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelDetailsReviewsStateReducer @Inject constructor(
    private val builder: HotelDetailsReviewsViewStateBuilder,
    private val contentListBuilder: HotelDetailsContentListBuilder,
) {

    fun reduce(
        prevState: ContentState,
        review: Either<HotelDetailedRating, CommonError>,
    ): ContentState {
        // A rating that arrives while content is Loading or in another non-Data state is ignored,
        // so it is not applied later when details load.
        return when (prevState) {
            is ContentState.Data -> reduce(prevState, review)
            else -> prevState
        }
    }

    private fun reduce(
        prevState: ContentState.Data,
        review: Either<HotelDetailedRating, CommonError>,
    ): ContentState {
        // Here Left carries the rating and Right carries the error: a rating becomes a data state,
        // any CommonError becomes a single error state and the error itself is not kept.
        val reviewState = when (review) {
            is Either.Left -> builder.buildData(review.value)
            is Either.Right -> builder.buildError()
        }

        // The new reviews state is stored and also passed to the list builder; the other three
        // sub-states come from prevState.
        return prevState.copy(
            reviewsState = reviewState,
            contentItems = contentListBuilder.build(
                hotelInfoState = prevState.hotelInfoState,
                reviewsState = reviewState,
                promoBannersState = prevState.promoBannersState,
                bduiState = prevState.bduiState,
            ),
        )
    }
}
