/*
 * Handles outputs of the external auth screen provider. Unlike the auth screen delegate, its base
 * is built on the provider's IO, and the auth screen IO is kept only to push state back into the
 * screen. Together the two delegates carry traffic both ways between the auth screen and the
 * provider.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.navigation.WalletSolutionRoute
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenInput
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderInput
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderOutput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class AuthScreenProviderCoordinatorDelegate @Inject constructor(
    private val screenIO: AuthScreenIO,
    screenProvider: AuthScreenProvider
) : BaseScreenCoordinatorDelegate<AuthScreenProviderInput, AuthScreenProviderOutput, WalletSolutionOutput>(
    io = screenProvider.io
) {

    override fun handleScreenOutput(
        screenOutput: AuthScreenProviderOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (WalletSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            AuthScreenProviderOutput.AuthResult.Success -> {
                // A successful auth navigates to the initial route instead of emitting output.
                solutionNavigator.navigate(WalletSolutionRoute.Initial)
            }
            is AuthScreenProviderOutput.AuthResult.Cancel -> {
                // Cancel is matched by type, and none of its fields are used; only the canceled
                // outcome is reported outward.
                solutionOutputHandler(WalletSolutionOutput.OnAuthCanceled)
            }
            is AuthScreenProviderOutput.OnToolbarStateChanged -> {
                // Toolbar state from the provider is copied into the auth screen on the delegate's
                // scope, so the screen's toolbar follows the provider.
                scope.launch { screenIO.input(AuthScreenInput.OnToolbarState(screenOutput.value)) }
            }
        }
    }
}
