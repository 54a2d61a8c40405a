package ru.torbetra.booking_upsale_payment.presentation.viewstate

/**
 * Заголовок и текст диалога ошибки оплаты
 */
data class AlertData(
    val title: String,
    val message: String
)
