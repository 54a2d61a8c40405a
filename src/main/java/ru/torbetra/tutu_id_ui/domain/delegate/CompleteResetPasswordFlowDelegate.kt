/*
 * Declares the suspending steps of a password reset: request a code for an email, then either
 * confirm the code alone or confirm it and complete the reset.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

interface CompleteResetPasswordFlowDelegate {

    suspend fun getResetPasswordCode(email: String): CodeGettingResult

    suspend fun confirmAndCompleteWithCode(code: String): EnterCodeResult

    suspend fun confirmWithCode(code: String): EnterCodeResult.PasswordResetConfirmationResult
}
