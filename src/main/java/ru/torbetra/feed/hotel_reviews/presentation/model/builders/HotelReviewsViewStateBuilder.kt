/*
 * Assembles the screen's first view state from the config, combining three builders: the detailed
 * rating, the reviews data in its loading form and the optional footer. Only the config is read,
 * so it can be called before any reviews are fetched.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelReviewsViewStateBuilder @Inject constructor(
    private val hotelDetailedRatingViewStateBuilder: HotelDetailedRatingViewStateBuilder,
    private val hotelReviewsDataBuilder: HotelReviewsDataBuilder,
    private val hotelReviewsFooterStateBuilder: HotelReviewsFooterStateBuilder,
) {
    fun buildInitial(config: HotelReviewsConfig): HotelReviewsViewState {
        // When the config already holds a detailed rating it is shown at once; otherwise the
        // rating section starts as loading.
        return HotelReviewsViewState(
            hotelName = config.hotelName,
            hotelDetailedRatingViewState = config.hotelDetailedRating?.let {
                hotelDetailedRatingViewStateBuilder.buildData(it)
            } ?: hotelDetailedRatingViewStateBuilder.buildLoading(),
            hotelReviewsData = hotelReviewsDataBuilder.buildInitial(),
            hotelReviewsFooterState = hotelReviewsFooterStateBuilder.build(config)
        )
    }
}
