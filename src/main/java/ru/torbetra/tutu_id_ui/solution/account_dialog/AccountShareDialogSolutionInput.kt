package ru.torbetra.tutu_id_ui.solution.account_dialog

/** The account-share dialog takes no input from its host. */
sealed interface AccountShareDialogSolutionInput
