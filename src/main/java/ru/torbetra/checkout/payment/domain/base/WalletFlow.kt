/*
 * Splits wallet payments into a top-up carrying its payment id and a promo case with no data.
 */
package ru.torbetra.checkout.payment.domain.base

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.payment.WalletPaymentId

sealed interface WalletFlow : Serializable {
    @JvmInline
    value class TopUp(val paymentId: WalletPaymentId) : WalletFlow

    data object Promo : WalletFlow
}
