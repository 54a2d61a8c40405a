/*
 * Declares the suspending code-entry steps, each chosen by a ContactCodeScreenFlow: request a code
 * for a contact, complete the flow with a code, or only confirm a password-reset code.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

interface EnterCodeInteractor {

    suspend fun getCodeFlow(contact: String, contactCodeScreenFlow: ContactCodeScreenFlow): CodeGettingResult

    suspend fun completeFlow(code: String, contactCodeScreenFlow: ContactCodeScreenFlow): EnterCodeResult

    /**
     * Unlike completeFlow, this takes no screen flow and returns only the password-reset
     * confirmation result.
     */
    suspend fun confirmWithCode(code: String): EnterCodeResult.PasswordResetConfirmationResult
}
