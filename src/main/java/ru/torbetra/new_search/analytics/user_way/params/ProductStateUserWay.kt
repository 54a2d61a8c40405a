/*
 * The element states selected and active, with their analytics strings.
 */
package ru.torbetra.new_search.analytics.user_way.params

enum class ProductStateUserWay(
    val analyticsValue: String,
) {
    SELECTED("selected"), ACTIVE("active"),
}
