/*
 * Range helpers of the feed.
 */
package ru.torbetra.feed.solution.foundation.extensions

/**
 * Whether the two ranges share at least one value; an empty range shares none.
 */
infix fun <T : Comparable<T>> ClosedRange<T>.hasIntersectionWith(other: ClosedRange<T>): Boolean =
    !isEmpty() && !other.isEmpty() && start <= other.endInclusive && other.start <= endInclusive
