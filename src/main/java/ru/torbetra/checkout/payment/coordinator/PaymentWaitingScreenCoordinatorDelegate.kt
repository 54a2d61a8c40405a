/*
 * Translates the payment waiting screen's outputs into solution outputs without navigating. The
 * start of waiting is forwarded unchanged, a cancel is reported as a close, and a final payment
 * result is split into the success or fail output.
 */
package ru.torbetra.checkout.payment.coordinator

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.checkout.payment.domain.payment_waiting.model.PaymentResult
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenOutput
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class PaymentWaitingScreenCoordinatorDelegate @Inject constructor(
    screenIO: PaymentWaitingScreenIO,
) : ComposableBaseScreenCoordinatorDelegate<Nothing, PaymentWaitingScreenOutput, CheckoutPaymentSolutionOutput>(screenIO) {

    override fun handleScreenOutput(
        screenOutput: PaymentWaitingScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (CheckoutPaymentSolutionOutput) -> Unit,
    ) {
        when (screenOutput) {
            PaymentWaitingScreenOutput.OnPaymentWaitingStarted ->
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnPaymentWaitingStarted)

            // A canceled payment becomes OnClose, so the caller sees it exactly as it sees a close
            // from the gateway screen.
            PaymentWaitingScreenOutput.OnPaymentCanceled ->
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnClose)

            is PaymentWaitingScreenOutput.OnPaymentResult -> when (screenOutput.value) {
                // The result value picks the outcome: PAID leads to the success output and FAILED
                // to the fail output.
                PaymentResult.PAID -> solutionOutputHandler(CheckoutPaymentSolutionOutput.OnShowSuccess)
                PaymentResult.FAILED -> solutionOutputHandler(CheckoutPaymentSolutionOutput.OnShowFail)
            }
        }
    }
}
