/*
 * Represents an integer interval whose bounds are each optional. The contains operator lets
 * callers write x in range.
 */
package ru.torbetra.checkout.core.domain.models.base

import kotlin.jvm.JvmInline

sealed interface ValueRange {

    data class StartToEnd(val start: Int, val end: Int) : ValueRange

    @JvmInline
    value class OnlyStart(val start: Int) : ValueRange

    @JvmInline
    value class OnlyEnd(val end: Int) : ValueRange

    object Empty : ValueRange

    operator fun contains(value: Int): Boolean =
        when (this) {
            is StartToEnd -> {
                val (start, end) = this
                // Both ends are inclusive, so StartToEnd(1, 5) holds 1 and 5. When start is
                // greater than end, no value matches.
                value in start..end
            }

            is OnlyStart -> {
                value >= start
            }

            is OnlyEnd -> {
                value <= end
            }

            // With no bounds, every value matches.
            Empty -> {
                true
            }
        }

}
