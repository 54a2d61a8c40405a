/*
 * Holds the four texts the payment waiting screen shows, each kept as a TextUiModel rather than a
 * plain string.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class PaymentWaitingViewState(
    val toolbarTitle: TextUiModel,
    val waitingTitle: TextUiModel,
    val waitingDescription: TextUiModel,
    val cancelPaymentButtonTitle: TextUiModel
)
