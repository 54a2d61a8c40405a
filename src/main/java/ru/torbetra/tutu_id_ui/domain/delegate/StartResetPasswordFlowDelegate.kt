/*
 * Starts password reset for an email, reusing the login-by-code result type.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult

interface StartResetPasswordFlowDelegate {
    suspend fun startResetPasswordFlow(email: String): LoginByCodeResult
}
