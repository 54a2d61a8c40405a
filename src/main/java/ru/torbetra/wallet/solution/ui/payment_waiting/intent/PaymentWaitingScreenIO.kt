/*
 * An injectable, solution-scoped channel through which the payment-waiting view model publishes
 * PaymentWaitingOutput events.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class PaymentWaitingScreenIO @Inject constructor() : ComposableSolution.IO<PaymentWaitingScreenInput, PaymentWaitingOutput>()
