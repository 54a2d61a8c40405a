/*
 * Ways that reading the user's info can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UserInfoError : UserInfoResult {
    data class Common(val errorData: ErrorData) : UserInfoError
    data object NoInternet : UserInfoError
    data class Unauthenticated(val errorData: ErrorData) : UserInfoError
    data class Unknown(val throwable: Throwable) : UserInfoError
}
