/*
 * Ways that signing in through a social network can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each failure kind of social sign-in is a SocialLoginAuthResult, so a when over the result can
 * match Success and every error.
 */
sealed interface SocialLoginAuthResultError : SocialLoginAuthResult {
    /**
     * Always set: NoInternet holds ErrorData.DEFAULT_UNKNOWN, and Unavailable, DeviceData and
     * Unknown default to it, so there its code is -1 unless other data is passed.
     */
    val errorData: ErrorData

    data class AccountDeactivated(override val errorData: ErrorData) : SocialLoginAuthResultError
    data class ClientNotFound(override val errorData: ErrorData) : SocialLoginAuthResultError
    data class Common(override val errorData: ErrorData) : SocialLoginAuthResultError
    data class ForeignContact(override val errorData: ErrorData) : SocialLoginAuthResultError
    data class IdentityNotFound(override val errorData: ErrorData) : SocialLoginAuthResultError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : SocialLoginAuthResultError
    data class Unauthenticated(override val errorData: ErrorData) : SocialLoginAuthResultError
    data class Validation(override val errorData: ErrorData) : SocialLoginAuthResultError
    /**
     * Unavailable is the legal-refusal case, and error may be null. When error is an
     * EmailPhoneAdd, it holds the sessionId and an optional phone for the step where the user adds
     * an email or phone first.
     */
    data class Unavailable(
        val error: UnavailableForLegalReasonsError?,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : SocialLoginAuthResultError
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : SocialLoginAuthResultError
    data object NoInternet : SocialLoginAuthResultError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : SocialLoginAuthResultError

}
