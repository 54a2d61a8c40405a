/*
 * Maps checkout payment data onto one of three navigation callbacks. Redirects that already
 * succeeded or failed go straight to their callbacks. Every other kind is wrapped in the payment
 * module's domain model and passed to onNavigateToPayment.
 */
package ru.torbetra.checkout.coordinator.base

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.payment.domain.base.WalletFlow
import ru.torbetra.checkout.payment.domain.base.PaymentData as DomainPaymentData

internal class PaymentDataHandler @Inject constructor() {

    operator fun invoke(
        paymentData: PaymentData,
        onNavigateToPayment: (domainPaymentData: DomainPaymentData) -> Unit,
        onNavigateToPaymentSuccess: () -> Unit,
        onNavigateToPaymentFail: () -> Unit,
    ) {
        // Exactly one callback fires per call for each listed kind.
        when (paymentData) {
            // Success and Fail carry no value and skip the payment screen entirely.
            PaymentData.Redirect.Success -> onNavigateToPaymentSuccess()
            PaymentData.Redirect.Fail -> onNavigateToPaymentFail()
            is PaymentData.Redirect.Url -> onNavigateToPayment(DomainPaymentData.Gateway(paymentData.redirectUrl))
            is PaymentData.Sbp -> onNavigateToPayment(DomainPaymentData.Sbp(paymentData.paymentId))
            is PaymentData.TutuWallet -> {
                // Wallet data is always sent as a top-up flow here.
                onNavigateToPayment(DomainPaymentData.Wallet(WalletFlow.TopUp(paymentData.paymentId)))
            }
            // PaymentWaiting carries no value but still goes to the payment screen, not to success
            // or fail.
            PaymentData.PaymentWaiting -> onNavigateToPayment(
                DomainPaymentData.PaymentWaiting
            )
        }
    }
}
