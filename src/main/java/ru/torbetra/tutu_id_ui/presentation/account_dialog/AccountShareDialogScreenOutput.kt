/*
 * Events the account dialog sends out; closing is the only one.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog

sealed interface AccountShareDialogScreenOutput {
    data object OnClose : AccountShareDialogScreenOutput
}
