/*
 * Outcome of starting a security-level upgrade: the code was sent.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelStartingResult : AuthResult {
    data class Success(val timeToReRequestCode: Long) : UpgradeSecurityLevelStartingResult
}
