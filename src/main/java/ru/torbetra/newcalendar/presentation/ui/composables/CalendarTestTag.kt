/*
 * Holds the test tag strings that UI tests use to find calendar days, months, the grid and the
 * button.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

internal object CalendarTestTag {
    const val DAY = "CalendarTestTag:day"
    const val MONTH = "CalendarTestTag:month"
    const val GRID = "CalendarTestTag:grid"
    const val BUTTON = "CalendarTestTag:button"
}
