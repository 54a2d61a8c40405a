/*
 * Error details parsed from an auth server answer: HTTP code, string code, message and, where the server sets it, the time (ms) after which a retry is allowed.
 */
package ru.torbetra.tutu_id_core.domain.model

data class ErrorData(
    val code: Int,
    val stringCode: String,
    val message: String,
    val retryTime: Long? = null,
) {
    companion object {
        private const val UNKNOWN_CODE = -1

        val DEFAULT_UNKNOWN = ErrorData(UNKNOWN_CODE, "unknown_error", "")
        val DEFAULT_SESSION_NOT_FOUND = ErrorData(UNKNOWN_CODE, "session_not_found", "")
    }
}
