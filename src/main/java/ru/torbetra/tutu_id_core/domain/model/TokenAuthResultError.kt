/*
 * Ways that getting an access token can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TokenAuthResultError : TokenAuthResult {
    data object NoInternet : TokenAuthResultError
    data class Unknown(val throwable: Throwable) : TokenAuthResultError
    data class DeviceData(val deviceErrorData: DeviceErrorData) : TokenAuthResultError
    data class Common(val errorData: ErrorData) : TokenAuthResultError
}
