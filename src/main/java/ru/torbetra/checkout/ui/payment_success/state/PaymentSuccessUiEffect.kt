/*
 * One-off effects of the payment success screen; the only one shows a toast message.
 */
package ru.torbetra.checkout.ui.payment_success.state

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface PaymentSuccessUiEffect {

    @JvmInline
    value class ShowToastMessage(val message: TextUiModel) : PaymentSuccessUiEffect
}
