/*
 * Builds the sequences a calendar grid walks: the days and months of a range, the seven weekdays,
 * and the weeks of a month, each re-iterable through the private iterable helper.
 */
package ru.torbetra.newcalendar.extensions

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit

// Wraps an iterator factory so that each iteration starts from a fresh iterator.
private inline fun <T : Comparable<T>> iterable(
    crossinline createIterator: () -> Iterator<T>,
) = object : Iterable<T> {
    override fun iterator(): Iterator<T> = createIterator()
}

internal fun ClosedRange<LocalDate>.daysIterable(): Iterable<LocalDate> =
    iterable {
        AbsIterator(
            startDate = start,
            endDate = endInclusive,
            next = { it.plusDays(1) }
        )
    }

/**
 * Both ends become YearMonth values, so a range from the 31st of one month to the 1st of the next
 * gives two months.
 */
internal fun ClosedRange<LocalDate>.monthsIterable(): Iterable<YearMonth> =
    iterable {
        AbsIterator(
            startDate = start.yearMonth,
            endDate = endInclusive.yearMonth,
            next = { it.plusMonths(1) }
        )
    }

/**
 * The receiver only picks a week, so the start is always MONDAY and the end SUNDAY, giving all
 * seven weekdays in order.
 */
internal fun LocalDate.daysOfWeekIterable(): Iterable<DayOfWeek> =
    iterable {
        AbsIterator(
            startDate = withDayOfWeek(DayOfWeek.MONDAY).dayOfWeek,
            endDate = withDayOfWeek(DayOfWeek.SUNDAY).dayOfWeek,
            next = { it.plus(1L) }
        )
    }

/**
 * onNewItem snaps each date back to its Monday, which can fall in the previous month, and
 * stopPredicate ends once a date's month is after this one.
 */
internal fun YearMonth.weeksIterable(): Iterable<LocalDate> =
    iterable {
        PeriodicLocalDateIterator(
            start = atDay(1),
            endInclusive = atEndOfMonth(),
            unit = ChronoUnit.WEEKS,
            dateAligner = { it.withDayOfWeek(DayOfWeek.MONDAY) },
            isNextPeriod = { it.yearMonth > this }
        )
    }
