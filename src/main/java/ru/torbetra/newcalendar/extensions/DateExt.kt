/*
 * Provides LocalDate helpers for month boundaries, month-edge checks and weekday alignment, each
 * returning a new immutable date or a plain check.
 */
package ru.torbetra.newcalendar.extensions

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAdjusters

internal val LocalDate.yearMonth: YearMonth
    get() = YearMonth.from(this)

/**
 * Stays inside the same Monday-to-Sunday week, so a Wednesday given SUNDAY moves four days later
 * and given MONDAY moves two days earlier.
 */
internal fun LocalDate.withDayOfWeek(dayOfWeek: DayOfWeek): LocalDate =
    with(ChronoField.DAY_OF_WEEK, dayOfWeek.value.toLong())

internal fun LocalDate.isFirstDayOfMonth(): Boolean =
    dayOfMonth == 1

internal fun LocalDate.isLastDayOfMonth(): Boolean =
    dayOfMonth == month.length(isLeapYear)

internal fun LocalDate.atMonthStart(): LocalDate = with(TemporalAdjusters.firstDayOfMonth())

internal fun LocalDate.atMonthEnd(): LocalDate = with(TemporalAdjusters.lastDayOfMonth())
