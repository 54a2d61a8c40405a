/*
 * Turns the three actions of the MTP notification screen into checkout flow actions. Closing
 * navigates back within the solution. The primary and secondary buttons are reported outward as
 * CheckoutSolutionOutput.OnMtpActionClicked with the matching value. The class holds no state of
 * its own and passes the screen's input/output channel and dispatcher provider to the base
 * delegate.
 */
package ru.torbetra.checkout.coordinator.mtp_notification

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
internal class MtpNotificationScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>,
    dispatcherProvider: DispatchersProvider
) : BaseScreenCoordinatorDelegate<MtpNotificationScreenInput, MtpNotificationScreenOutput>(
    inputOutput,
    dispatcherProvider
) {

    override fun handleScreenOutput(
        screenOutput: MtpNotificationScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            // Closing only moves navigation back. Nothing goes to solutionOutputHandler, so the
            // host gets no output for a dismissal.
            MtpNotificationScreenOutput.OnCloseClicked -> solutionNavigator.back()
            // Both buttons share one output type and differ only by PRIMARY or SECONDARY, so the
            // host decides what each one does.
            MtpNotificationScreenOutput.OnPrimaryActionClicked ->
                CheckoutSolutionOutput.OnMtpActionClicked.PRIMARY.let(solutionOutputHandler)
            MtpNotificationScreenOutput.OnSecondaryActionClicked ->
                CheckoutSolutionOutput.OnMtpActionClicked.SECONDARY.let(solutionOutputHandler)
        }
    }
}
