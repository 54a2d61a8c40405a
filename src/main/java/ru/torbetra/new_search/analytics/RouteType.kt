/*
 * Kinds of route direction for analytics, each carrying the string value it reports.
 */
package ru.torbetra.new_search.analytics

enum class RouteType(
    /**
     * Значение в аналитике
     */
    val analyticsValue: String
) {
    ONEWAY("oneway"),
    ROUNDTRIP("roundtrip");
}
