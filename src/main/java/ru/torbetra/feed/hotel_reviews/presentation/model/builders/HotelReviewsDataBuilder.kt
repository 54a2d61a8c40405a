/*
 * Builds the initial reviews data shown before anything is loaded, whose only part is the
 * booking-review state in its loading form.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewsViewState
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsData
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelReviewsDataBuilder @Inject constructor(
    private val hotelBookingReviewItemsBuilder: HotelBookingReviewItemsBuilder,
) {
    fun buildInitial(): HotelReviewsData {
        val bookingReviewsData = buildBookingReviewsData()
        return HotelReviewsData(
            bookingReviewsViewState = bookingReviewsData
        )
    }

    /**
     * Placeholder items come from the booking-review builder, with the numeric argument 0 and all
     * three flags false.
     */
    private fun buildBookingReviewsData(): HotelBookingReviewsViewState {
        return HotelBookingReviewsViewState(
            hotelBookingReviewItemsBuilder.buildLoading(),
            0,
            false,
            false,
            false
        )
    }
}
