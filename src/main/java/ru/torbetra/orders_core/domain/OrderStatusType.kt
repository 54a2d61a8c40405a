/*
 * Lists the three status values an order can have.
 */
package ru.torbetra.orders_core.domain

enum class OrderStatusType {
    SUCCESS,
    INACTIVE,
    UNKNOWN
}
