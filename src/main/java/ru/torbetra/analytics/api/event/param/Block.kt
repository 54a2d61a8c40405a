/*
 * Departure or return block values with the strings reported for them.
 */
package ru.torbetra.analytics.api.event.param

enum class Block(val analyticsValue: String) {
    DEPARTURE("departure"),
    RETURN("return")
}
