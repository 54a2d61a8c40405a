/*
 * Carries the picked date and, for round trips, the return date.
 */
package ru.torbetra.feed.integration.presentation.calendar

import org.threeten.bp.LocalDate

data class FeedCalendarOutputHandlingResult(
    val date: LocalDate,
    val returnDate: LocalDate? = null,
)
