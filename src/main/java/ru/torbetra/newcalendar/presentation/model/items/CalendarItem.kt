/*
 * A row of the calendar's list: a month, a week or a date.
 */
package ru.torbetra.newcalendar.presentation.model.items

sealed interface CalendarItem
