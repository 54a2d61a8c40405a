/*
 * Runs the three steps of a password reset.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult

/**
 * Only startFlow takes the email. The later steps receive just the code or the new password.
 */
interface ResetPasswordFlowDelegate {
    /**
     * The locale tag may be null.
     */
    suspend fun startFlow(email: String, localeTag: String?): ResetPasswordAuthStartResult
    suspend fun confirmFlow(code: String): ResetPasswordAuthConfirmationResult
    /**
     * The new password may be null.
     */
    suspend fun completeFlow(newPassword: String?): ResetPasswordAuthCompletionResult
}
