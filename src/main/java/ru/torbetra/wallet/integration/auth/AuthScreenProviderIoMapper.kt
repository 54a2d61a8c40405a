/*
 * Converts messages in both directions between the wallet's auth screen and the Tutu ID solution.
 * Solution outputs become wallet auth results or toolbar updates. Wallet back and close inputs
 * become toolbar icon clicks for the solution.
 */
package ru.torbetra.wallet.integration.auth

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderInput
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderOutput
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenToolbarState

@ScreenScope
class AuthScreenProviderIoMapper @Inject constructor() {

    /**
     * OnExit and Cancel both become the same wallet Cancel, so the wallet cannot tell them apart.
     * This when has no else branch, so a new output subtype will not compile until it is mapped
     * here.
     */
    fun map(output: TutuIdSolutionOutput): AuthScreenProviderOutput = when (output) {
        is TutuIdSolutionOutput.OnExit,
        is TutuIdSolutionOutput.AuthResult.Cancel ->
            AuthScreenProviderOutput.AuthResult.Cancel

        is TutuIdSolutionOutput.AuthResult.Success ->
            AuthScreenProviderOutput.AuthResult.Success

        is TutuIdSolutionOutput.SetupToolbar ->
            AuthScreenProviderOutput.OnToolbarStateChanged(
                value = mapToolbarStateOutput(output)
            )
    }

    /**
     * OnBack becomes ActionBack and OnClose becomes ActionClose. This is also an exhaustive when,
     * so new inputs must be added here.
     */
    fun map(input: AuthScreenProviderInput): TutuIdSolutionInput = when (input) {
        AuthScreenProviderInput.OnBack ->
            TutuIdSolutionInput.ToolbarIconClick.ActionBack

        AuthScreenProviderInput.OnClose ->
            TutuIdSolutionInput.ToolbarIconClick.ActionClose
    }

    /**
     * The raw title string is wrapped in PlainText. For example, a SetupToolbar with a Close icon
     * gives the action CLOSE together with that title.
     */
    private fun mapToolbarStateOutput(output: TutuIdSolutionOutput.SetupToolbar) =
        AuthScreenToolbarState(
            title = PlainText(output.toolbarTitle),
            action = output.toolbarIconState.toAuthScreenToolbarAction()
        )

    /**
     * Hide returns null, which is the only case where the toolbar state has no action.
     */
    private fun ToolbarIconState.toAuthScreenToolbarAction(): AuthScreenToolbarState.Action? = when (this) {
        is ToolbarIconState.Back  -> AuthScreenToolbarState.Action.BACK
        is ToolbarIconState.Close -> AuthScreenToolbarState.Action.CLOSE
        is ToolbarIconState.Hide  -> null
    }
}
