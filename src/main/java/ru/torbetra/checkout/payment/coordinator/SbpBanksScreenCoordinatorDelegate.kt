/*
 * Turns outputs of the SBP bank list screen into outputs of the checkout payment solution and,
 * where needed, into navigation. The base delegate is given the screen's IO, and
 * handleScreenOutput receives each screen output together with the solution's navigator and output
 * callback.
 */
package ru.torbetra.checkout.payment.coordinator

import javax.inject.Inject

import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionRoute
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenOutput
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class SbpBanksScreenCoordinatorDelegate @Inject constructor(
    io: SbpBanksScreenIO
) : ComposableBaseScreenCoordinatorDelegate<Nothing, SbpBanksScreenOutput, CheckoutPaymentSolutionOutput>(io) {

    override fun handleScreenOutput(
        screenOutput: SbpBanksScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (CheckoutPaymentSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            is SbpBanksScreenOutput.OnOpenBank -> {
                // The chosen bank is reported to the solution's owner before navigating, so the
                // payment waiting screen opens only after the bank value has been passed on.
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnOpenBank(screenOutput.deeplink))
                solutionNavigator.navigate(paymentWaitingRoute)
            }
            is SbpBanksScreenOutput.OnClose -> {
                solutionOutputHandler(CheckoutPaymentSolutionOutput.OnClose)
            }
        }
    }

    /**
     * Built on the first bank opening and reused for later ones, always with the SBP payment
     * config.
     */
    private val paymentWaitingRoute by lazy {
        CheckoutPaymentSolutionRoute.PaymentWaiting(PaymentWaitingScreenConfig.SBP_PAYMENT)
    }

}
