/*
 * Models the payment input as a closed set of cases: a gateway or native URL, a wallet flow, an
 * SBP payment id, or a waiting state, all Java-serializable.
 */
package ru.torbetra.checkout.payment.domain.base

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.payment.SbpPaymentId
import ru.torbetra.foundation.models.NonEmptyString

// Типизация входящих данных оплаты
sealed interface PaymentData : Serializable {
    @JvmInline
    value class Gateway(val url: NonEmptyString) : PaymentData

    @JvmInline
    value class Native(val url: NonEmptyString) : PaymentData

    @JvmInline
    value class Wallet(val flow: WalletFlow) : PaymentData

    @JvmInline
    value class Sbp(val paymentId: SbpPaymentId) : PaymentData

    data object PaymentWaiting : PaymentData
}
