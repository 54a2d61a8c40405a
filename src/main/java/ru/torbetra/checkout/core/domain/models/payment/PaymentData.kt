/*
 * Closed set of results from starting a payment: a wallet or SBP id, a waiting state, or a
 * redirect carrying a URL or ending in success or failure.
 */
package ru.torbetra.checkout.core.domain.models.payment

import ru.torbetra.foundation.models.NonEmptyString

sealed interface PaymentData {

    @JvmInline
    value class TutuWallet(val paymentId: WalletPaymentId) : PaymentData

    @JvmInline
    value class Sbp(val paymentId: SbpPaymentId) : PaymentData

    data object PaymentWaiting : PaymentData

    sealed interface Redirect : PaymentData {

        @JvmInline
        value class Url(val redirectUrl: NonEmptyString) : Redirect

        data object Success : Redirect

        data object Fail : Redirect
    }
}
