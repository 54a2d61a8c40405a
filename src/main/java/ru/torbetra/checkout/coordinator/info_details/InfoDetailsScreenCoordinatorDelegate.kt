/*
 * Routes what the info-details screen emits. A notification result goes back as input to the
 * screen that opened info details (voyagers or confirm), and a URL request is raised as a
 * checkout-level output. The class overrides the base delegate's handleScreenOutput hook and keeps
 * the voyagers and confirm input/output channels, so the info-details screen never talks to those
 * screens directly. It keeps no other state.
 */
package ru.torbetra.checkout.coordinator.info_details

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.base.model.VisibleSource.Dialog
import ru.torbetra.checkout.ui.base.model.VisibleSource.Screen
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput.OnNotificationResult
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput.OnOpenUrl
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import timber.log.Timber

@SolutionScope
internal class InfoDetailsScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>,
    dispatchersProvider: DispatchersProvider,
    private val voyagersScreenInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val confirmScreenInputOutput: SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>
) : BaseScreenCoordinatorDelegate<InfoDetailsScreenInput, InfoDetailsScreenOutput>(
    inputOutput,
    dispatchersProvider
) {

    override fun handleScreenOutput(
        screenOutput: InfoDetailsScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        // Opening a URL is not done here. It becomes CheckoutSolutionOutput.OnOpenUrl with the
        // same value, handed to solutionOutputHandler so the solution's host acts on it. Neither
        // branch uses solutionNavigator.
        when (screenOutput) {
            is OnNotificationResult -> handleNotificationResultOutput(screenOutput)
            is OnOpenUrl -> CheckoutSolutionOutput.OnOpenUrl(screenOutput.url).let(
                solutionOutputHandler
            )
        }
    }

    private fun handleNotificationResultOutput(screenOutput: OnNotificationResult) {
        // fromVisibleSource names the screen that showed info details, and the result is sent back
        // there. For example, a result from info details opened over CONFIRM becomes
        // ConfirmScreenInput.OnNotificationResult on the confirm channel.
        when (screenOutput.fromVisibleSource) {
            Screen.VOYAGERS -> voyagersScreenInputOutput.input(
                VoyagersScreenInput.OnNotificationResult(screenOutput.notificationResult)
            )
            Screen.CONFIRM -> confirmScreenInputOutput.input(
                ConfirmScreenInput.OnNotificationResult(screenOutput.notificationResult)
            )
            // Every other screen and dialog is listed by name instead of falling into an else
            // branch. For these sources the result is only logged at debug level and then dropped,
            // so none of those screens gets it.
            Screen.CART,
            Screen.PAYMENT,
            Screen.PAYMENT_SUCCESS,
            Screen.PAYMENT_FAIL,
            Dialog.CHECK_IN_TIME_PICKER,
            Dialog.CANCELLATION_DETAILS,
            Dialog.PRICE_DETAILS,
            Dialog.INFO_DETAILS,
            Dialog.SBP_BANKS,
            Dialog.SELECTION -> Timber.d(
                "VisibleSource=${screenOutput.fromVisibleSource} doesn't support notification result handling"
            )
        }
    }
}
