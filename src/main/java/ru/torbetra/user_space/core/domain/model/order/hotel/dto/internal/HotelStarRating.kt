/*
 * Wraps a star count whose only way in is createOrNull, so every instance holds 1 to 5.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

@JvmInline
value class HotelStarRating private constructor(val value: Int) {

    companion object {
        private val DEFAULT_STAR_RANGE = 1..5

        /**
         * Range check is inclusive: 1 and 5 give a rating, while 0 or 6 give null.
         */
        fun createOrNull(starCount: Int): HotelStarRating? {
            return when (starCount) {
                in DEFAULT_STAR_RANGE -> HotelStarRating(starCount)
                else -> null
            }
        }
    }
}
