/*
 * Failures of registering the device client.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * NoInternet carries no data, Unknown carries the throwable, and the two server cases carry
 * ErrorData.
 */
sealed interface ClientIdError {
    data object NoInternet : ClientIdError
    data class Unknown(val throwable: Throwable) : ClientIdError
    data class Common(val errorData: ErrorData) : ClientIdError
    data class Unauthenticated(val errorData: ErrorData) : ClientIdError
}
