/*
 * Three order categories, unlike the two-valued OrdersType used for list queries.
 */
package ru.torbetra.orders_core.domain

enum class OrderType {
    ACTUAL,
    PAST,
    BOOKED
}
