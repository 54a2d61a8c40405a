/*
 * Wraps a closed range that can never be empty, taking start and endInclusive from it, and can be
 * destructured into its start and end.
 */
package ru.torbetra.newcalendar.domain.model

import kotlin.ranges.ClosedRange

class NonEmptyRange<T : Comparable<T>> private constructor(
    private val range: ClosedRange<T>,
) : ClosedRange<T> by range {

    init {
        require(!range.isEmpty()) { "Range is empty" }
    }

    operator fun component1(): T = start
    operator fun component2(): T = endInclusive

    // Equal to any closed range with the same bounds
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return range == ((other as? NonEmptyRange<*>)?.range ?: other as? ClosedRange<*>)
    }

    override fun hashCode(): Int = range.hashCode()

    override fun toString(): String = range.toString()

    companion object {

        // Returns null instead of throwing when the range is empty; for example, 5..3 gives null.
        operator fun <T : Comparable<T>> invoke(range: ClosedRange<T>): NonEmptyRange<T>? {
            if (range.isEmpty().not()) {
                return NonEmptyRange(range)
            }
            return null
        }

        // Skips the null check, so an empty range throws IllegalArgumentException from init.
        fun <T : Comparable<T>> unsafe(range: ClosedRange<T>): NonEmptyRange<T> {
            return NonEmptyRange(range)
        }
    }
}

/** This range as a NonEmptyRange, or null when it is empty. */
val <T : Comparable<T>> ClosedRange<T>.nonEmptyOrNull: NonEmptyRange<T>?
    get() = NonEmptyRange(this)
