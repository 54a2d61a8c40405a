/*
 * Where a rating on the ten-point scale falls, for hotels in five steps and for transport in
 * three. The steps meet at one decimal, as the offers' rating colours do.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class HotelRatingClassification {
    VERY_LOW,
    LOW,
    MEDIUM,
    HIGH,
    VERY_HIGH;

    companion object {
        fun fromRating(rating: Double): HotelRatingClassification = when {
            rating < 5.0 -> VERY_LOW
            rating < 7.0 -> LOW
            rating < 8.0 -> MEDIUM
            rating < 9.0 -> HIGH
            else -> VERY_HIGH
        }
    }
}

enum class TransportRatingClassification {
    LOW,
    MEDIUM,
    HIGH;

    /** Диапазон оценок класса; границы те же, что в fromRating */
    val range: ClosedRange<RatingValue>
        get() = when (this) {
            LOW -> RatingValue.min..RatingValue.createUnsafe(4.9)
            MEDIUM -> RatingValue.createUnsafe(5.0)..RatingValue.createUnsafe(7.9)
            HIGH -> RatingValue.createUnsafe(8.0)..RatingValue.max
        }

    companion object {
        fun fromRating(rating: RatingValue): TransportRatingClassification = when {
            rating.value < 5.0 -> LOW
            rating.value < 8.0 -> MEDIUM
            else -> HIGH
        }
    }
}
