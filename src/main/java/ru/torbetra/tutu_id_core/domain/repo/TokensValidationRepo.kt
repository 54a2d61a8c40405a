/*
 * Asks the server which of the given access tokens are still valid.
 */
package ru.torbetra.tutu_id_core.domain.repo

interface TokensValidationRepo {
    /** Returns the subset of [accessTokens] that the server accepts. */
    suspend fun validateTokens(accessTokens: List<String>): Set<String>
}
