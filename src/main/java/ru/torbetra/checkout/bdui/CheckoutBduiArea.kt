/*
 * Lists the checkout screens where backend-driven UI components can be inserted.
 */
package ru.torbetra.checkout.bdui

/**
 * Точки врезки БДУИ.
 */
enum class CheckoutBduiArea {
    VOYAGERS,
    CONFIRM,
    SUCCESS
}
