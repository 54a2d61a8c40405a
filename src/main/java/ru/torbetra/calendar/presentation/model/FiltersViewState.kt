/*
 * The calendar's filter row; an empty list hides it.
 */
package ru.torbetra.calendar.presentation.model

data class FiltersViewState(val items: List<CalendarFiltersItem>) {
    companion object {
        fun empty() = FiltersViewState(emptyList())
    }
}
