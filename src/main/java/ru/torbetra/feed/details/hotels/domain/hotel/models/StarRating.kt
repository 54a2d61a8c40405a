/*
 * Wraps a star count in a value class whose private constructor allows creation only through
 * createOrNull, so every instance holds 1 to 5 stars.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.models

@JvmInline
value class StarRating private constructor(
    val starCount: Int,
) {
    companion object {

        /**
         * For example, 0 or 6 gives null.
         */
        fun createOrNull(starCount: Int): StarRating? {
            return if (starCount in 1..5) {
                StarRating(
                    starCount = starCount,
                )
            } else {
                null
            }
        }
    }
}
