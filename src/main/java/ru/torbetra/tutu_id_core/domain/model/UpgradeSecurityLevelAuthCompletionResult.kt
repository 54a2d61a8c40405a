/*
 * Outcome of confirming a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelAuthCompletionResult : AuthResult {
    data object Success : UpgradeSecurityLevelAuthCompletionResult
}
