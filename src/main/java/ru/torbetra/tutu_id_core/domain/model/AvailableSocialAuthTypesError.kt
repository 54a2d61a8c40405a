/*
 * Failure outcomes of loading social auth types, which are themselves results: no internet, a
 * caught throwable, or ErrorData.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AvailableSocialAuthTypesError : AvailableSocialAuthTypesResult {
    data object NoInternet : AvailableSocialAuthTypesError
    data class Unknown(val throwable: Throwable) : AvailableSocialAuthTypesError
    data class Common(val errorData: ErrorData) : AvailableSocialAuthTypesError
}
