/*
 * Separates a full purchase from a booking. toString gives each mode's lowercase string.
 */
package ru.torbetra.train.core.model.application

enum class PurchaseType {
    FULL, BOOKING;

    override fun toString(): String = when (this) {
        FULL -> "purchase"
        BOOKING -> "booking"
    }
}
