/*
 * Order types whose reported values differ from their names; for example, AVIA sends forder.
 */
package ru.torbetra.analytics.api.event.param

enum class UserWayOrderType(val value: String) {
    AVIA("forder"),
    TRAIN("zhd_order"),
    BUS("bus_order")
}
