/*
 * Formats a rating value as badge text and returns null when the value is absent or not above 1.0.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import javax.inject.Inject
import kotlin.math.floor

import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

class RatingValueFormatterImpl @Inject constructor() : RatingValueFormatter {

    // Ratings of 1.0 and below are treated as missing
    override fun format(ratingValue: RatingValue?): String? {
        return if (ratingValue == null || ratingValue.value <= 1.0) {
            null
        } else if (ratingValue.value % 1 == 0.0) {
            // Whole values drop the fraction, so 8.0 becomes "8".
            floor(ratingValue.value).toInt().toString()
        } else {
            formatValid(ratingValue)
        }
    }

    /**
     * Other values keep one decimal with a comma separator, so 8.7 becomes "8,7".
     */
    private fun formatValid(ratingValue: RatingValue): String {
        return when {
            ratingValue.value == 10.0 -> "10"
            else -> "%.1f".format(ratingValue.value).replace(".", ",")
        }
    }
}
