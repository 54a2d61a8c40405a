/*
 * Error kinds of the confirmation step of the contact-code flows; the three session kinds mean the flow must start again.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ContactCodeCompleteFlowErrorType {
    VALIDATION_ERROR,
    UNAUTHENTICATED,
    CLIENT_NOT_FOUND,
    IDENTITY_NOT_FOUND,
    CODE_NOT_FOUND,
    CODE_INCORRECT,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    LOGIN_METHOD_NOT_AVAILABLE,
    COMMON_ERROR;

    fun isSessionError(): Boolean = this == SESSION_NOT_FOUND || this == SESSION_EXPIRED || this == SESSION_NOT_VALID
}
