/*
 * Failures of the confirmation step of a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelCompleteError {
    data object NoInternet : UpgradeSecurityLevelCompleteError
    data class Unknown(val throwable: Throwable) : UpgradeSecurityLevelCompleteError
    data class Common(
        val errorData: ErrorData,
        val errorType: UpgradeSecurityLevelCompleteErrorType,
    ) : UpgradeSecurityLevelCompleteError
}
