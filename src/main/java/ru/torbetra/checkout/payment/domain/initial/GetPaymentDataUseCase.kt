/*
 * Returns the payment data from the injected solution config on each call, without caching or
 * transforming it.
 */
package ru.torbetra.checkout.payment.domain.initial

import javax.inject.Inject
import ru.torbetra.checkout.payment.domain.base.PaymentData
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig

class GetPaymentDataUseCase @Inject constructor(
    private val solutionConfig: CheckoutPaymentSolutionConfig,
) {
    operator fun invoke(): PaymentData {
        return solutionConfig.paymentData
    }
}
