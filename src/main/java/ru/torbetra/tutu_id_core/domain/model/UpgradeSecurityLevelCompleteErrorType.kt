/*
 * Error kinds of the confirmation step of a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class UpgradeSecurityLevelCompleteErrorType {
    VALIDATION_ERROR,
    CODE_NOT_FOUND,
    CODE_INCORRECT,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    COMMON_ERROR;

    val isSessionError: Boolean
        get() = this == SESSION_NOT_FOUND || this == SESSION_EXPIRED || this == SESSION_NOT_VALID
}
