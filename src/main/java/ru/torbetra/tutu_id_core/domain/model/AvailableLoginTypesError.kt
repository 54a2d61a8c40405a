/*
 * Failures of loading the available login methods.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Only Unknown keeps a throwable. Common and Unauthenticated carry the server's ErrorData, and
 * NoInternet is a single object with no data.
 */
sealed interface AvailableLoginTypesError {
    data object NoInternet : AvailableLoginTypesError
    data class Unknown(val throwable: Throwable) : AvailableLoginTypesError
    data class Common(val errorData: ErrorData) : AvailableLoginTypesError
    data class Unauthenticated(val errorData: ErrorData) : AvailableLoginTypesError
}
