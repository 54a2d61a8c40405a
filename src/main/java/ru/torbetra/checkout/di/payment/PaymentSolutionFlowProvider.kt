/*
 * Bundles the payment solution's factory and config and exposes them to callers only as a
 * ready-to-call composable lambda.
 */
package ru.torbetra.checkout.di.payment

import androidx.compose.runtime.Composable

import javax.inject.Inject

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionFactory
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Предоставляет composable, отображающий Flow платёжного Solution с заданной конфигурацией
 * */
@ScreenScope
class PaymentSolutionFlowProvider @Inject constructor(
    solutionFactory: CheckoutPaymentSolutionFactory,
    solutionConfig: CheckoutPaymentSolutionConfig,
) {
    /**
     * The lambda captures both constructor parameters, so every composition calls Flow with the
     * config fixed at injection.
     */
    val composable: @Composable () -> Unit = {
        solutionFactory.Flow(solutionConfig)
    }
}
