/*
 * Wraps a closed range that is guaranteed to contain at least one value. The private constructor
 * is reached only through of(), which returns null for an empty input, or through unsafe(), which
 * lets the init check throw.
 */
package ru.torbetra.core.model

import java.io.Serializable

import kotlin.ranges.ClosedRange

class NonEmptyRange<T : Comparable<T>> private constructor(
    override val start: T,
    override val endInclusive: T,
) : Serializable, ClosedRange<T> {

    companion object {
        fun <T : Comparable<T>> of(range: ClosedRange<T>): NonEmptyRange<T>? {
            return if (!range.isEmpty()) NonEmptyRange(range.start, range.endInclusive) else null
        }

        /**
         * For example, unsafe(5..3) throws IllegalArgumentException from the init require, while
         * of(5..3) returns null.
         */
        fun <T : Comparable<T>> unsafe(range: ClosedRange<T>): NonEmptyRange<T> {
            return NonEmptyRange(range.start, range.endInclusive)
        }
    }

    init {
        // Equal bounds are accepted, so 4..4 forms a valid range holding one value.
        require(start <= endInclusive) { "Range is empty" }
    }

    operator fun component1(): T = start

    operator fun component2(): T = endInclusive

    /**
     * Only the bounds are compared, so two ranges with equal start and end are equal whatever
     * their declared T.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is NonEmptyRange<*> -> false
            else -> start == other.start && endInclusive == other.endInclusive
        }
    }

    override fun hashCode(): Int {
        // A range of 1..2 hashes to 1*31+2 = 33 when its elements are Ints.
        return start.hashCode() * 31 + endInclusive.hashCode()
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }
}
