/*
 * Keeps a review rating as an integer from 1 to 10 and maps any out-of-range input to the default
 * of 7 instead of failing. Callers can pass either the 1-based score or a 0-based index, which is
 * shifted up by one. getZeroBasedValue reverses that shift. Each score maps by position to one of
 * ten Classification levels.
 */
package ru.torbetra.feed.order_review.domain.entities

import java.io.Serializable
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

@JvmInline
value class OrderReviewRatingValue private constructor(val value: Int) : Serializable, Comparable<OrderReviewRatingValue> {

    companion object {
        /**
         * For example, 10 stays 10, while 0 or 11 both give 7.
         */
        fun createOrDefault(value: Int): OrderReviewRatingValue {
            return if (value in POSSIBLE_VALUES_RANGE) {
                OrderReviewRatingValue(value = value)
            } else {
                default()
            }
        }

        /**
         * For example, 0 becomes 1 and 9 becomes 10, while -1 or 10 give the default of 7.
         */
        fun createOrDefaultZeroBased(value: Int): OrderReviewRatingValue {
            return if (value in ZERO_BASED_POSSIBLE_VALUES_RANGE) {
                OrderReviewRatingValue(value = value + 1)
            } else {
                default()
            }
        }

        fun default(): OrderReviewRatingValue {
            return OrderReviewRatingValue(value = DEFAULT_VALUE)
        }

        val ZERO_BASED_POSSIBLE_VALUES_RANGE = 0..9
        /**
         * The float counterpart of the zero-based range, with the same 0 to 9 bounds.
         */
        val ZERO_BASED_POSSIBLE_VALUES_FLOAT_RANGE = 0F..9F
        private const val DEFAULT_VALUE = 7
        private const val MAX_VALUE = 10
        private const val MIN_VALUE = 1
        private val POSSIBLE_VALUES_RANGE = MIN_VALUE..MAX_VALUE
    }

    override fun compareTo(other: OrderReviewRatingValue): Int =
        this.value.compareTo(other.value)

    /**
     * The non-null assertion holds because every instance is built with a value in 1..10, which
     * matches the ten Classification values one to one.
     */
    fun getClassification(): Classification =
        Classification.fromValue(value = value)!!

    fun getZeroBasedValue(): Int {
        return value - 1
    }

    enum class Classification {
        WORST,
        TERRIBLE,
        VERY_BAD,
        BAD,
        SO_SO,
        NORM,
        GOOD,
        GREAT,
        FABULOUS,
        AMAZING;

        /**
         * This is a 1-based position, so WORST is 1 and AMAZING is 10, matching the rating scale.
         */
        private val value = ordinal + 1

        companion object {

            /**
             * Returns null for any value outside 1..10.
             */
            fun fromValue(value: Int): Classification? = values.firstOrNull { it.value == value }

            val values: NonEmptySet<Classification> = values().toNonEmptySet()
        }
    }
}
