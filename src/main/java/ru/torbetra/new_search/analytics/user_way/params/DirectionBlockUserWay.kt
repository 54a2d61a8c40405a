/*
 * Names the departure and arrival blocks with their analytics strings.
 */
package ru.torbetra.new_search.analytics.user_way.params

internal enum class DirectionBlockUserWay(val analyticsValue: String) {
    DEPARTURE("departure"),
    ARRIVAL("arrival")
}
