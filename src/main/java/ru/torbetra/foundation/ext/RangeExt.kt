package ru.torbetra.foundation.ext

/** Both ends raised to at least [minimumValue] */
fun <T : Comparable<T>> ClosedRange<T>.coerceAtLeast(minimumValue: T): ClosedRange<T> =
    start.coerceAtLeast(minimumValue)..endInclusive.coerceAtLeast(minimumValue)

/** Both ends moved into [range] */
fun <T : Comparable<T>> ClosedRange<T>.coerceIn(range: ClosedRange<T>): ClosedRange<T> =
    start.coerceIn(range)..endInclusive.coerceIn(range)

fun IntRange.coerceIn(range: IntRange): IntRange =
    start.coerceIn(range)..endInclusive.coerceIn(range)

/** True when [other] lies wholly inside this range */
operator fun <T : Comparable<T>> ClosedRange<T>.contains(other: ClosedRange<T>): Boolean =
    other.start >= start && other.endInclusive <= endInclusive

operator fun <T : Comparable<T>> ClosedRange<T>.component1(): T = start

operator fun <T : Comparable<T>> ClosedRange<T>.component2(): T = endInclusive
