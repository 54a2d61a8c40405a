/*
 * Translates the API rating color string into the HotelRatingValue.Color enum.
 */
package ru.torbetra.feed.hotel_reviews.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue

class HotelRatingColorMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive; null or any other string gives null, and callers
     * choose their own fallback.
     */
    fun map(color: String?): HotelRatingValue.Color? = when (color) {
        VERY_LOW -> HotelRatingValue.Color.VERY_LOW
        LOW -> HotelRatingValue.Color.LOW
        MID -> HotelRatingValue.Color.MID
        HIGH -> HotelRatingValue.Color.HIGH
        VERY_HIGH -> HotelRatingValue.Color.VERY_HIGH
        else -> null
    }

    private companion object {

        const val VERY_LOW: String = "RATING_COLOR_VERY_LOW"
        const val LOW: String = "RATING_COLOR_LOW"
        const val MID: String = "RATING_COLOR_MID"
        const val HIGH: String = "RATING_COLOR_HIGH"
        const val VERY_HIGH: String = "RATING_COLOR_VERY_HIGH"
    }
}
