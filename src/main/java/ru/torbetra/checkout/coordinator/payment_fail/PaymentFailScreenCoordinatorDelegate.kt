/*
 * Maps events from the payment-failure screen to checkout actions. A return to payment asks the
 * navigator to go back. A phone call request or a close is passed outward as a
 * CheckoutSolutionOutput through the handler. The constructor hands the screen's input/output
 * channel and the dispatchers straight to the base delegate, so only this mapping lives here.
 */
package ru.torbetra.checkout.coordinator.payment_fail

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput.OnCallPhone
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput.OnClose
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput.OnReturnToPayment
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Обработчик событий [PaymentFailScreenOutput] экрана [PaymentFailFragment].
 */
@SolutionScope
internal class PaymentFailScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>,
    dispatchersProvider: DispatchersProvider,
) : BaseScreenCoordinatorDelegate<PaymentFailScreenInput, PaymentFailScreenOutput>(inputOutput, dispatchersProvider) {

    /**
     * Overrides the base delegate's hook. It turns one screen output into either a navigator call
     * or a solution output, and nothing else happens here.
     */
    override fun handleScreenOutput(
        screenOutput: PaymentFailScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        // Each branch makes exactly one call.
        when (screenOutput) {
            is OnReturnToPayment -> solutionNavigator.back()
            is OnCallPhone -> solutionOutputHandler(CheckoutSolutionOutput.OnCallPhone(screenOutput.phoneNumber))
            // Matched by equality, not by type, so OnClose is a singleton carrying no data. The
            // screen tag is hard-coded to PAYMENT_FAIL so the caller knows which screen was
            // closed.
            OnClose -> solutionOutputHandler(CheckoutSolutionOutput.OnClose(VisibleSource.Screen.PAYMENT_FAIL))
        }
    }
}
