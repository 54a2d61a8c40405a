/*
 * Ways that signing in with the account of another app on the device can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Every failure is also a LoginByAnotherTutuAppResult, so the sign-in call returns success or
 * error as one sealed type and a caller can branch with an exhaustive when.
 */
sealed interface LoginByAnotherTutuAppError : LoginByAnotherTutuAppResult {
    /**
     * Never null: NoInternet always holds ErrorData.DEFAULT_UNKNOWN, and DeviceData and Unknown
     * default to it.
     */
    val errorData: ErrorData

    data class Common(override val errorData: ErrorData) : LoginByAnotherTutuAppError
    data class Unauthenticated(override val errorData: ErrorData) : LoginByAnotherTutuAppError
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : LoginByAnotherTutuAppError
    data object NoInternet : LoginByAnotherTutuAppError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : LoginByAnotherTutuAppError

}
