/*
 * Relays the auth screen's back and close outputs to the external auth screen provider, launching
 * each as a provider input on the delegate's coroutine scope. Close is also reported outward as a
 * solution close, while back stays between the screen and the provider.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenInput
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenOutput
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderInput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class AuthScreenCoordinatorDelegate @Inject constructor(
    private val screenProvider: AuthScreenProvider,
    screenIO: AuthScreenIO
) : BaseScreenCoordinatorDelegate<AuthScreenInput, AuthScreenOutput, WalletSolutionOutput>(screenIO) {

    override fun handleScreenOutput(
        screenOutput: AuthScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            AuthScreenOutput.OnBack -> {
                // Back is only forwarded to the provider and no solution output is emitted, so any
                // further reaction to it is left to the provider.
                scope.launch { screenProvider.io.input(AuthScreenProviderInput.OnBack) }
            }
            AuthScreenOutput.OnClose -> {
                scope.launch { screenProvider.io.input(AuthScreenProviderInput.OnClose) }
                // The launch above does not block, so this output is emitted at once and may reach
                // the handler before the provider has received its OnClose input.
                solutionOutputHandler(WalletSolutionOutput.OnClosed)
            }
        }
    }
}
