/*
 * Maps outputs of the anonymous top-up screen to wallet solution outputs or to navigation. The
 * base delegate is built on the screen's IO, and handleScreenOutput receives each screen output
 * together with a navigator and an output handler. For each output, this class chooses between the
 * two.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.domain.base.model.TopUpResult
import ru.torbetra.wallet.solution.navigation.WalletSolutionRoute
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenInput
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenOutput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class AnonymousTopUpScreenCoordinatorDelegate @Inject constructor(
    anonymousTopUpScreenIO: AnonymousTopUpScreenIO
) : BaseScreenCoordinatorDelegate<AnonymousTopUpScreenInput, AnonymousTopUpScreenOutput, WalletSolutionOutput>(
    anonymousTopUpScreenIO
) {

    override fun handleScreenOutput(
        screenOutput: AnonymousTopUpScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            // Waiting start and cancellation are reported outward directly, and cancellation is
            // surfaced as a plain close of the solution.
            AnonymousTopUpScreenOutput.OnTopUpWaitingStarted -> {
                solutionOutputHandler(WalletSolutionOutput.OnWaitingStarted)
            }
            AnonymousTopUpScreenOutput.OnTopUpCancelled -> {
                solutionOutputHandler(WalletSolutionOutput.OnClosed)
            }
            is AnonymousTopUpScreenOutput.OnTopUpCompleted -> when (screenOutput.value) {
                // Success and failure map one to one onto the solution's finished outcomes.
                TopUpResult.SUCCESS -> {
                    solutionOutputHandler(WalletSolutionOutput.OnTopUpFinished.SUCCESS)
                }
                TopUpResult.FAIL -> {
                    solutionOutputHandler(WalletSolutionOutput.OnTopUpFinished.FAIL)
                }
                // An expired verification is the only result handled by navigation instead of
                // output: the flow moves to the auth route and nothing is emitted outward. Any
                // other TopUpResult falls to the else branch and is ignored, with neither output
                // nor navigation.
                TopUpResult.VERIFICATION_EXPIRED -> {
                    solutionNavigator.navigate(WalletSolutionRoute.Auth)
                }
                else -> Unit
            }
        }
    }
}
