/*
 * Asks the server which of the given native identities are still valid.
 */
package ru.torbetra.tutu_id_core.domain.repo

interface IdentitiesValidationRepo {
    /** Returns the subset of [identityIds] that the server accepts. */
    suspend fun validateIdentities(identityIds: List<String>): Set<String>
}
