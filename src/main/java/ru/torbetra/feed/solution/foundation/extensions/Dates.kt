/*
 * Date arithmetic of the feed.
 */
package ru.torbetra.feed.solution.foundation.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Whole days from this date to [other]; negative when [other] comes first.
 */
fun LocalDate.daysBetween(other: LocalDate): Long = ChronoUnit.DAYS.between(this, other)

@JvmName("daysBetweenDates")
fun daysBetween(from: LocalDate, to: LocalDate): Long = from.daysBetween(to)
