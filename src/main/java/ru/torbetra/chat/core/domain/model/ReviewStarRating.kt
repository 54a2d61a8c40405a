/*
 * Holds a star count between 0 and 5 inclusive. The private constructor means a rating can only be
 * created through zero() or createOrNull().
 */
package ru.torbetra.chat.core.domain.model

@JvmInline
value class ReviewStarRating private constructor(val starCount: Int) {
    companion object {

        private val DEFAULT_STAR_RANGE = 0..5

        fun zero() = ReviewStarRating(0)

        /**
         * Returns null when the count is out of range, such as 6 or -1.
         */
        fun createOrNull(starCount: Int): ReviewStarRating? {
            return if (starCount in DEFAULT_STAR_RANGE) {
                ReviewStarRating(starCount)
            } else {
                null
            }
        }
    }
}
