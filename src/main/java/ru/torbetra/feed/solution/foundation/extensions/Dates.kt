/*
 * Date arithmetic and conversions of the feed.
 */
package ru.torbetra.feed.solution.foundation.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.foundation.models.TravelDate

/**
 * Whole days from this date to [other]; negative when [other] comes first.
 */
fun LocalDate.daysBetween(other: LocalDate): Long = ChronoUnit.DAYS.between(this, other)

@JvmName("daysBetweenDates")
fun daysBetween(from: LocalDate, to: LocalDate): Long = from.daysBetween(to)

/**
 * Whether both moments fall on the same calendar day, each counted in its own time zone: a
 * departure at 23:00 in Moscow and an arrival at 01:00 next day in Yekaterinburg are two days.
 */
fun ZonedDateTime.isSameDayInTimezones(other: ZonedDateTime): Boolean = toLocalDate() == other.toLocalDate()

fun LocalDate.toTravelDate(): TravelDate = TravelDate(day = dayOfMonth, month = monthValue, year = year)
