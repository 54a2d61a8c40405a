/*
 * Estimates how many lines a hotel booking review text takes by passing it to the shared
 * TextLineCounter together with this block's fixed text-size and horizontal-margin dimension
 * resources.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelBookingReviewContentLineCounter @Inject constructor(
    private val textLineCounter: TextLineCounter
) {

    fun countLines(text: String): Int {
        // The two resource ids are the only layout inputs to the count, so a change to the
        // review's text size or margins has to be made in these dimensions for the count to
        // follow.
        return textLineCounter.countLines(
            text = text,
            textSizeDimenId = R.dimen.fdrt_hotel_booking_review_data_text_size,
            marginHorizontalDimenId = R.dimen.fdrt_hotel_booking_review_data_margin
        )
    }
}
