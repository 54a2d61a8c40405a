/*
 * Formats a numeric hotel rating as display text, or shows a "no reviews" string resource when
 * there is none.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import kotlin.math.roundToInt

import ru.torbetra.feed.ratings.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class HotelRatingValueFormatter @Inject constructor() {

    fun formatValue(value: Double?): TextUiModel {
        if (value == null) {
            return TextResource(R.string.fdrt_general_rating_no_reviews_value)
        }

        // Rounding to one decimal only decides whether the value counts as a perfect score. For
        // example, 9.96 becomes 99.6, then 100, then 10.0, so it shows "10" instead of "10,0". By
        // contrast, 8.44 becomes 8.4, which is not 10, so the original value is formatted to
        // "8,4".
        val roundingRating = value.times(10.0).roundToInt() / 10.0
        return if (roundingRating == 10.0) {
            PlainText("10")
        } else {
            val ratingWithFraction = decimalFormat.get()!!.format(value)
            PlainText(ratingWithFraction)
        }
    }
}
