package ru.torbetra.avia.core.logic.api.model.enums

/** Server error types the avia API reports in a response's meta; valueName is the code in JSON */
enum class ErrorType(val valueName: String) {
    INVALID_AUTH_TOKEN("invalid_auth_token"),
    INVALID_X_INSTALLATION_ID("invalid_x_installation_id"),
}
