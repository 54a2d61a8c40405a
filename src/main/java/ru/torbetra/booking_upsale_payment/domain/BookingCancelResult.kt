/*
 * Success carries no data; Error keeps a message that may be null.
 */
package ru.torbetra.booking_upsale_payment.domain

/**
 * Результат отмены бронирования
 */
sealed class BookingCancelResult {

    object Success : BookingCancelResult()

    data class Error(val message: String?) : BookingCancelResult()
}
