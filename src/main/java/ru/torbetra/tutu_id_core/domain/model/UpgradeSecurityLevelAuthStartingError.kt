/*
 * Ways that starting a security-level upgrade can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each failure kind of starting an upgrade extends UpgradeSecurityLevelStartingResult (no Auth in
 * that name), so a when over that result can match each error here.
 */
sealed interface UpgradeSecurityLevelAuthStartingError : UpgradeSecurityLevelStartingResult {
    /**
     * Always present: NoInternet holds ErrorData.DEFAULT_UNKNOWN, and DeviceData and Unknown use
     * it unless other data is passed, which gives code -1 and an empty message.
     */
    val errorData: ErrorData

    data class AccountDeactivated(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    /**
     * AttemptsLimitReached and CodeExist are starting-step kinds with no counterpart among the
     * completion errors, where code problems appear as CodeIncorrect or CodeNotFound.
     */
    data class AttemptsLimitReached(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class CodeExist(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class Common(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class IdentityNotFound(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class SessionExpired(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class SessionNotFound(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class SessionNotValid(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class Unauthenticated(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class Validation(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : UpgradeSecurityLevelAuthStartingError
    data object NoInternet : UpgradeSecurityLevelAuthStartingError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : UpgradeSecurityLevelAuthStartingError

}
