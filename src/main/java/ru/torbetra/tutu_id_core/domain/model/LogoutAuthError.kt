/*
 * Ways that signing out can fail; local data is cleaned in every case.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LogoutAuthError : LogoutAuthResult {
    data class Common(val errorData: ErrorData) : LogoutAuthError
    data class Validation(val errorData: ErrorData) : LogoutAuthError
    data class Unknown(val throwable: Throwable) : LogoutAuthError
    data object NoInternet : LogoutAuthError
}
