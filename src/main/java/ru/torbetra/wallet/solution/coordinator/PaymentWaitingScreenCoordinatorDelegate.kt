/*
 * Maps each payment-waiting output one-to-one onto a solution output, so the solution's owner
 * learns when waiting starts and how the top-up ended. The navigator is never touched, and every
 * case goes straight to the output handler.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingOutput
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenInput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class PaymentWaitingScreenCoordinatorDelegate @Inject constructor(
    paymentWaitingScreenIO: PaymentWaitingScreenIO
) : BaseScreenCoordinatorDelegate<PaymentWaitingScreenInput, PaymentWaitingOutput, WalletSolutionOutput>(paymentWaitingScreenIO) {

    override fun handleScreenOutput(
        screenOutput: PaymentWaitingOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            // A cancelled payment is reported as a plain close, the same OnClosed other screens
            // send, and not as a failed top-up.
            PaymentWaitingOutput.OnPaymentCanceled -> solutionOutputHandler(WalletSolutionOutput.OnClosed)
            PaymentWaitingOutput.OnPaymentWaitingStarted -> solutionOutputHandler(WalletSolutionOutput.OnWaitingStarted)
            // Success and failure share one OnTopUpFinished type and differ only in its SUCCESS or
            // FAIL value.
            PaymentWaitingOutput.OnSucceed -> solutionOutputHandler(WalletSolutionOutput.OnTopUpFinished.SUCCESS)
            PaymentWaitingOutput.OnFailed -> solutionOutputHandler(WalletSolutionOutput.OnTopUpFinished.FAIL)
        }
    }
}
