/*
 * Single-letter codes that ServiceClassUserWayParam sends for each travel class.
 */
package ru.torbetra.new_search.analytics.user_way.params

internal enum class ServiceClass(val analyticsValue: String) {
    ECONOMY("Y"),
    BUSINESS("C"),
    FIRST("F")
}
