/*
 * Ways that signing in by a reference token can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Failures are subtypes of LoginByReferenceAuthResult, so one when over the result covers Success
 * and every error kind.
 */
sealed interface LoginByReferenceAuthResultError : LoginByReferenceAuthResult {
    /**
     * It can be read without checking the kind: NoInternet always holds ErrorData.DEFAULT_UNKNOWN,
     * and DeviceData and Unknown hold it unless the creator passes other data.
     */
    val errorData: ErrorData

    data class Common(override val errorData: ErrorData) : LoginByReferenceAuthResultError
    data class Unauthenticated(override val errorData: ErrorData) : LoginByReferenceAuthResultError
    data class Validation(override val errorData: ErrorData) : LoginByReferenceAuthResultError
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : LoginByReferenceAuthResultError
    data object NoInternet : LoginByReferenceAuthResultError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : LoginByReferenceAuthResultError

}
