/*
 * The two trip directions and the string each one sends to analytics.
 */
package ru.torbetra.new_search.analytics.user_way.params

enum class ElementNameUserWay(
    val analyticsValue: String,
) {
    DEPARTURE("departure"),
    RETURN("return"),
}
