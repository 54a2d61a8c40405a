/*
 * Failures of the first step of a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelStartError {
    data object NoInternet : UpgradeSecurityLevelStartError
    data class Unknown(val throwable: Throwable) : UpgradeSecurityLevelStartError
    data class Common(
        val errorData: ErrorData,
        val errorType: UpgradeSecurityLevelStartErrorType,
    ) : UpgradeSecurityLevelStartError
}
