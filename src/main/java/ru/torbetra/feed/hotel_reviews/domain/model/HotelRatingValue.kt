/*
 * Wraps a validated RatingValue with a color band. Instances come only from the companion
 * factories, which return null when the value is null, the color is null, or
 * RatingValue.createOrNull rejects the value.
 */
package ru.torbetra.feed.hotel_reviews.domain.model

import java.io.Serializable
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

data class HotelRatingValue private constructor(
    val rating: RatingValue,
    val color: HotelRatingValue.Color,
) : Serializable {

    enum class Color {
        VERY_LOW, LOW, MID, HIGH, VERY_HIGH
    }

    companion object {

        /**
         * Throws IllegalArgumentException via requireNotNull whenever createOrNull would return
         * null.
         */
        fun createUnsafe(
            value: Double,
            color: HotelRatingValue.Color,
        ) = requireNotNull(createOrNull(value = value, color = color))

        fun createOrNull(
            value: Double?,
            color: HotelRatingValue.Color?,
        ) = when {
            value == null -> null
            else -> RatingValue.createOrNull(value)?.let { rating ->
                HotelRatingValue(
                    rating = rating,
                    color = color ?: return@let null,
                )
            }
        }
    }
}
