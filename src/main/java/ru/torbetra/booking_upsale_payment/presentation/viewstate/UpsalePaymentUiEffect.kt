/*
 * Each subclass is one action for the payment screen: loading a URL, reporting a URL loading
 * error, or showing the order cancellation dialog.
 */
package ru.torbetra.booking_upsale_payment.presentation.viewstate

/**
 * Разовые события экрана оплаты бронирования
 */
sealed class UpsalePaymentUiEffect {

    data class LoadUrl(val url: String) : UpsalePaymentUiEffect()

    data class ShowLoadingUrlError(val message: String) : UpsalePaymentUiEffect()

    object ShowCancelOrderDialog : UpsalePaymentUiEffect()
}
