/*
 * Outputs the account-share dialog sends to its host; OnClose is the only one.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

sealed interface AccountShareDialogSolutionOutput {
    data object OnClose : AccountShareDialogSolutionOutput
}
