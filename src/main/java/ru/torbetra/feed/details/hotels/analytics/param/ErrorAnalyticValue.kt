/*
 * Maps each error case to the string reported as its analytics value.
 */
package ru.torbetra.feed.details.hotels.analytics.param

enum class ErrorAnalyticValue(val value: String) {
    NO_INTERNET("connection_lost"),
    CACHE_EXPIRED("cache_expired"),
    UNKNOWN("unknown"),
    NO_ROOMS("no_rooms_available")
}
