/*
 * Outcome of reading the current user's info.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Success is the only subtype declared here; failures arrive through UserInfoError, which extends
 * this interface.
 */
sealed interface UserInfoResult : AuthResult {
    /**
     * Only contactEmail may be null; every other field is always present.
     */
    data class Success(
        val accountId: String,
        val firstName: String,
        val lastName: String,
        val contactPhone: String,
        val contactEmail: String?,
        val sessionSecurityLevel: SessionSecurityLevel,
    ) : UserInfoResult
}
