/*
 * Outputs from the sign-in solution to its host: the auth result, an exit signal, and toolbar
 * setup requests.
 */
package ru.torbetra.tutu_id_ui.solution.auth

sealed interface TutuIdSolutionOutput {

    sealed interface AuthResult : TutuIdSolutionOutput {
        data object Success : AuthResult
        data object Cancel : AuthResult
    }

    data object OnExit : TutuIdSolutionOutput

    /**
     * Asks the host to show this icon and title in its own toolbar.
     */
    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String,
    ) : TutuIdSolutionOutput
}
