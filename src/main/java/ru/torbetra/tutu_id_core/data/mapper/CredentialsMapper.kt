/*
 * Turns the sign-in contact into its stored type and value and back.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.CredentialData

interface CredentialsMapper {
    fun map(stored: Pair<String, String>?): CredentialData
    fun mapToStored(credentialData: CredentialData): Pair<String, String>?
}
