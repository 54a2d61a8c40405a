/*
 * Closed set of two purchase kinds, FULL and BOOKING, carrying no data.
 */
package ru.torbetra.train.payment.domain

enum class PurchaseType {
    FULL,
    BOOKING
}
