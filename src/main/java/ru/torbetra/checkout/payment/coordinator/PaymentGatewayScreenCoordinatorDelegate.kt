/*
 * Forwards each payment gateway screen output to the caller as the solution output of the same
 * name, one to one. The navigator passed in is never touched, so moving on from the gateway screen
 * is left to whoever handles the solution output.
 */
package ru.torbetra.checkout.payment.coordinator

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenOutput
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class PaymentGatewayScreenCoordinatorDelegate @Inject constructor(
    screenIO: PaymentGatewayScreenIO,
) : ComposableBaseScreenCoordinatorDelegate<Nothing, PaymentGatewayScreenOutput, CheckoutPaymentSolutionOutput>(screenIO) {

    override fun handleScreenOutput(
        screenOutput: PaymentGatewayScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (CheckoutPaymentSolutionOutput) -> Unit,
    ) {
        // Each screen output has exactly one branch. A new screen output needs its own branch here
        // and a matching solution output.
        when (screenOutput) {
            PaymentGatewayScreenOutput.OnPaymentWaitingStarted ->
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnPaymentWaitingStarted)

            PaymentGatewayScreenOutput.OnShowSuccess ->
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnShowSuccess)

            PaymentGatewayScreenOutput.OnShowFail ->
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnShowFail)

            // A close on the gateway screen ends the whole solution through OnClose.
            PaymentGatewayScreenOutput.OnClose ->
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnClose)
        }
    }
}
