/*
 * Error kinds of the first step of adding an email or phone.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class EmailPhoneAddStartErrorType {
    VALIDATION_ERROR,
    UNAUTHENTICATED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    ACCOUNT_EXISTS,
    FOREIGN_CONTACT,
    COMMON_ERROR;

    val isSessionError: Boolean
        get() = this == SESSION_NOT_FOUND || this == SESSION_EXPIRED || this == SESSION_NOT_VALID
}
