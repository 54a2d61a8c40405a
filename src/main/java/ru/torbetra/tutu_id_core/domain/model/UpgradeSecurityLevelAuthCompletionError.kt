/*
 * Ways that confirming a security-level upgrade can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each failure kind of confirming an upgrade is an UpgradeSecurityLevelAuthCompletionResult, so
 * together with the object Success they form one sealed result. Unlike the starting step, there is
 * no Unauthenticated kind here.
 */
sealed interface UpgradeSecurityLevelAuthCompletionError : UpgradeSecurityLevelAuthCompletionResult {
    /**
     * Always present: NoInternet always holds ErrorData.DEFAULT_UNKNOWN, and DeviceData and
     * Unknown use it unless they are given other data.
     */
    val errorData: ErrorData

    data class CodeIncorrect(override val errorData: ErrorData) : UpgradeSecurityLevelAuthCompletionError
    data class CodeNotFound(override val errorData: ErrorData) : UpgradeSecurityLevelAuthCompletionError
    data class Common(override val errorData: ErrorData) : UpgradeSecurityLevelAuthCompletionError
    data class SessionExpired(override val errorData: ErrorData) : UpgradeSecurityLevelAuthCompletionError
    data class SessionNotFound(override val errorData: ErrorData) : UpgradeSecurityLevelAuthCompletionError
    data class SessionNotValid(override val errorData: ErrorData) : UpgradeSecurityLevelAuthCompletionError
    data class Validation(override val errorData: ErrorData) : UpgradeSecurityLevelAuthCompletionError
    /**
     * deviceErrorData is the detail of this kind; errorData stays DEFAULT_UNKNOWN when no other
     * data is passed.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : UpgradeSecurityLevelAuthCompletionError
    data object NoInternet : UpgradeSecurityLevelAuthCompletionError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : UpgradeSecurityLevelAuthCompletionError

}
