/*
 * A rating on the feed's ten-point scale. Values outside min..max are refused by createOrNull.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

@JvmInline
value class RatingValue private constructor(val value: Double) : Comparable<RatingValue>, Serializable {

    override fun compareTo(other: RatingValue): Int = value.compareTo(other.value)

    override fun toString(): String = value.toString()

    companion object {
        private const val MIN = 0.0
        private const val MAX = 10.0

        val min = RatingValue(MIN)
        val max = RatingValue(MAX)
        val average = RatingValue((MIN + MAX) / 2)

        fun createOrNull(value: Double?): RatingValue? =
            value?.takeIf { it in MIN..MAX }?.let(::RatingValue)

        /**
         * For values already known to lie on the scale.
         */
        fun createUnsafe(value: Double): RatingValue = RatingValue(value)

        /**
         * The mean of the values, or null when there are none.
         */
        fun Sequence<RatingValue>.average(): Double? =
            map { it.value }.toList().takeIf { it.isNotEmpty() }?.average()
    }
}
