/*
 * Typed output channel for the payment-waiting screen; the view model emits its
 * PaymentWaitingScreenOutput events through it.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class PaymentWaitingScreenIO @Inject constructor() :
  ComposableSolution.IO<Nothing, PaymentWaitingScreenOutput>()
