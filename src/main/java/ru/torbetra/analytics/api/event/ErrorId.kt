/*
 * Lists the error kinds BusRouteDetailsErrorShown reports, each with its sent string.
 */
package ru.torbetra.analytics.api.event

enum class ErrorId(val value: String) {
    SOLD_OUT("sold_out"),
    SOMETHING_WRONG("something_wrong"),
    NO_INTERNET("no_internet")
}
