/*
 * Maps a sent code with the type of contact it went to; the server's retry seconds are the seconds until a new code may be asked.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse

@Singleton
class GetCodeWithContactTypeMapper @Inject constructor() {

    fun map(response: GetCodeWithContactTypeResponse): GetCodeWithContactType {
        val timeToReRequestCode = response.retryAfter
        return when (response.contactType) {
            CONTACT_TYPE_EMAIL -> GetCodeWithContactType.Email(timeToReRequestCode)
            CONTACT_TYPE_FOREIGN_PHONE -> GetCodeWithContactType.Phone.Foreign(timeToReRequestCode)
            else -> GetCodeWithContactType.Phone.Russian(timeToReRequestCode)
        }
    }

    private companion object {
        const val CONTACT_TYPE_EMAIL = "email"
        const val CONTACT_TYPE_FOREIGN_PHONE = "foreign_phone"
    }
}
