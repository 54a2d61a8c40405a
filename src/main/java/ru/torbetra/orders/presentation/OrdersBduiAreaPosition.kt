/*
 * Placement of a BDUI area on the orders screen; any placement other than top or bottom becomes
 * UNKNOWN.
 */
package ru.torbetra.orders.presentation

enum class OrdersBduiAreaPosition {
    TOP,
    BOTTOM,
    UNKNOWN,
}
