/*
 * Returns the two dates ordered earliest first; equal dates come back with the same value.
 */
package ru.torbetra.feed.integration.domain.calendar

import org.threeten.bp.LocalDate

internal fun sortDates(first: LocalDate, second: LocalDate): Pair<LocalDate, LocalDate> {
    return if (first.isBefore(second)) {
        first to second
    } else {
        second to first
    }
}
