/*
 * Maps a hotel rating's colour band to a background colour resource. Every band gets its own
 * colour, and a missing band gets a separate "unknown" colour.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue
import ru.torbetra.feed.ratings.R
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel

class HotelRatingColorFormatter @Inject constructor() {

    /**
     * The when covers all five enum constants plus null, so it never falls through. Adding a
     * constant to HotelRatingValue.Color makes this fail to compile until a colour is chosen for
     * it.
     */
    fun format(color: HotelRatingValue.Color?): ColorUiModel {
        return when (color) {
            HotelRatingValue.Color.VERY_LOW -> {
                ColorResource(R.color.fdrt_hotel_rating_color_very_low)
            }

            HotelRatingValue.Color.LOW -> {
                ColorResource(R.color.fdrt_hotel_rating_color_low)
            }

            HotelRatingValue.Color.MID -> {
                ColorResource(R.color.fdrt_hotel_rating_color_mid)
            }

            HotelRatingValue.Color.HIGH -> {
                ColorResource(R.color.fdrt_hotel_rating_color_high)
            }

            HotelRatingValue.Color.VERY_HIGH -> {
                ColorResource(R.color.fdrt_hotel_rating_color_very_high)
            }

            // A null colour, whether the whole rating is missing or only its band is, always gets
            // the unknown colour rather than an error.
            null -> {
                ColorResource(R.color.fdrt_hotel_rating_color_unknown)
            }
        }
    }
}
