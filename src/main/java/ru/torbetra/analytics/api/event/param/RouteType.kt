/*
 * One-way and round-trip route values with the strings reported for them.
 */
package ru.torbetra.analytics.api.event.param

enum class RouteType(val analyticsValue: String) {
    ONEWAY("oneway"),
    ROUNDTRIP("roundtrip")
}
