/*
 * Holds the four texts that the payment-waiting screen shows.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Every field is a TextUiModel rather than a ready string, so the widget resolves each text during
 * composition.
 */
data class PaymentWaitingViewState(
    /**
     * Заголовок экрана в тулбаре
     */
    val screenTitle: TextUiModel,

    /**
     * Заголовок ожидания платежа
     */
    val waitingTitle: TextUiModel,

    /**
     * Описание ожидания платежа
     */
    val waitingDescription: TextUiModel,

    /**
     * Надпись на кнопке отмены
     */
    val actionTitle: TextUiModel
)
