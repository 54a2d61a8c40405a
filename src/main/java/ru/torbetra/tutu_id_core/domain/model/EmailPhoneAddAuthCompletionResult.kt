/*
 * Outcome of confirming an added email or phone.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Success carries the new access token and account id, the confirmed contact, the name, and a flag
 * for raising the security level.
 */
sealed interface EmailPhoneAddAuthCompletionResult : AuthResult {
    data class Success(
        val accessToken: String,
        val accountId: String,
        val contactAddress: Contact,
        val firstName: String,
        val lastName: String,
        val needUpgradeSecurityLevel: Boolean,
    ) : EmailPhoneAddAuthCompletionResult
}
