/*
 * Picks the rating text colour depending only on whether a numeric rating exists.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.ratings.R
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel

class HotelRatingTextColorFormatter @Inject constructor() {

    fun format(value: Double?): ColorUiModel {
        // The actual value is ignored, so every known rating gets the same common colour.
        return if (value != null) {
            ColorResource(R.color.fdrt_hotel_rating_text_color_common)
        } else {
            ColorResource(R.color.fdrt_hotel_rating_text_color_unknown)
        }
    }
}
