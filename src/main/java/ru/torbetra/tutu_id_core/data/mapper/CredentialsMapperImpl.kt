/*
 * Stores an email as (email, value) and a phone as (phone, value); Empty is not stored.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import javax.inject.Inject

internal class CredentialsMapperImpl @Inject constructor() : CredentialsMapper {

    /**
     * Only the first element picks the type and the second is the value; a null pair or another
     * type such as sms gives Empty.
     */
    override fun map(stored: Pair<String, String>?): CredentialData =
        when (stored?.first) {
            TYPE_EMAIL -> CredentialData.Email(stored.second)
            TYPE_PHONE -> CredentialData.Phone(stored.second)
            else -> CredentialData.Empty
        }

    /**
     * Empty stores nothing, so map(mapToStored(Empty)) gives Empty again; a phone is stored in its
     * raw form.
     */
    override fun mapToStored(credentialData: CredentialData): Pair<String, String>? =
        when (credentialData) {
            is CredentialData.Email -> TYPE_EMAIL to credentialData.email
            is CredentialData.Phone -> TYPE_PHONE to credentialData.rawPhone
            CredentialData.Empty -> null
        }

    private companion object {
        /**
         * Changing these strings makes pairs already stored read back as Empty.
         */
        const val TYPE_EMAIL = "email"
        const val TYPE_PHONE = "phone"
    }
}
