/*
 * Page identifiers whose analyticsValue is the string reported for each.
 */
package ru.torbetra.analytics.api.event.param

enum class Page(val analyticsValue: String) {
    MAIN("main"),
    BUS_MAIN("bus_main")
}
