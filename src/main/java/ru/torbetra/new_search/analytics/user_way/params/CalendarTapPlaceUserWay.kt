/*
 * Lists calendar tap places with the strings sent to analytics.
 */
package ru.torbetra.new_search.analytics.user_way.params

internal enum class CalendarTapPlaceUserWay(val analyticsValue: String) {
    SEARCH_FORM("search_form")
}
