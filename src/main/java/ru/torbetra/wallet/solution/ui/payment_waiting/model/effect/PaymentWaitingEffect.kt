/*
 * One-shot commands that the payment-waiting screen sends to its view to show or hide the
 * cancel-payment confirmation modal.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.model.effect

sealed interface PaymentWaitingEffect {

    /**
     * Закрыть модальное окно для отмены платежа
     */
    data object HideCancelPaymentConfirmationModal : PaymentWaitingEffect

    /**
     * Показать модальное окно для отмены платежа
     */
    data object ShowCancelPaymentConfirmationModal : PaymentWaitingEffect
}
