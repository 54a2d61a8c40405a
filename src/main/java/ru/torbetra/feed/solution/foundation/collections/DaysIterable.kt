/*
 * Walks a range of dates day by day, both ends included.
 */
package ru.torbetra.feed.solution.foundation.collections

import org.threeten.bp.LocalDate

fun ClosedRange<LocalDate>.daysIterable(): Iterable<LocalDate> = Iterable {
    generateSequence(start) { day -> day.plusDays(1).takeIf { it <= endInclusive } }
        .takeWhile { it <= endInclusive }
        .iterator()
}
