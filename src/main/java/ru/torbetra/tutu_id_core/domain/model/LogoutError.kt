/*
 * Failures of the logout request.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each member keeps its payload in a field named value: ErrorData for Common and Validation, the
 * Throwable for Unknown.
 */
sealed interface LogoutError {
    data class Common(val value: ErrorData) : LogoutError
    data class Validation(val value: ErrorData) : LogoutError
    data class Unknown(val value: Throwable) : LogoutError
    data object NoInternet : LogoutError
}
