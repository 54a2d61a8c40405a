/*
 * Ways that getting the profile delegation link can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * The error is a DelegationLinkToProfileAuthResult, so it shares a return type with Success. Every
 * case exposes errorData.
 */
sealed interface DelegationLinkToProfileAuthError : DelegationLinkToProfileAuthResult {
    val errorData: ErrorData

    data class Common(override val errorData: ErrorData) : DelegationLinkToProfileAuthError
    /**
     * Has no server data, so errorData is fixed to DEFAULT_UNKNOWN.
     */
    data object NoInternet : DelegationLinkToProfileAuthError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    /**
     * errorData defaults to DEFAULT_UNKNOWN unless the caller passes one.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : DelegationLinkToProfileAuthError

}
