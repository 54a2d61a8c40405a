/*
 * Provides an injectable output channel for the payment gateway screen, scoped per solution.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class PaymentGatewayScreenIO @Inject constructor() : ComposableSolution.IO<Nothing, PaymentGatewayScreenOutput>()
