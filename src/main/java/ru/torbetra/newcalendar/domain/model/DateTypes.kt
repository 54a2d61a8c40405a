/*
 * Two sets of dates: one of weekends and one of working days.
 */
package ru.torbetra.newcalendar.domain.model

import org.threeten.bp.LocalDate

data class DateTypes(
    val weekends: Set<LocalDate>,
    val workingDays: Set<LocalDate>,
)
