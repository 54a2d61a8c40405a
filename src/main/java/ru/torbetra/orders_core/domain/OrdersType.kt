package ru.torbetra.orders_core.domain

/**
 * The two order lists of the orders screen; [value] is the list's name in the order list request.
 */
enum class OrdersType(val value: String) {
    Actual("actual"),
    Past("past")
}
