/*
 * Gender values with their analytics strings, including an explicit unknown entry.
 */
package ru.torbetra.analytics.api.event.param

enum class Gender(val analyticsValue: String) {
    MALE("male"),
    FEMALE("female"),
    UNKNOWN("unknown")
}
