/*
 * Hands solution-scoped objects to the initial screen component, which reads these properties as
 * providers. One instance exists per solution component.
 */
package ru.torbetra.checkout.payment.di.initial

import javax.inject.Inject

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class InitialScreenDependencies @Inject constructor(
    val solutionConfig: CheckoutPaymentSolutionConfig,
    val io: InitialScreenIO
)
