/*
 * Success carries no data, while Error keeps a message that may be null.
 */
package ru.torbetra.booking_upsale_payment.domain

/**
 * Результат отметки заказа оплаченным
 */
sealed class BookingOrderPaidResult {

    object Success : BookingOrderPaidResult()

    data class Error(val message: String?) : BookingOrderPaidResult()
}
