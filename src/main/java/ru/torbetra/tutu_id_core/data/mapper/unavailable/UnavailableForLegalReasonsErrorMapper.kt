/*
 * Maps the legal-reasons refusal; only the email/phone-add request is known.
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable

import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse

/**
 * Holds no state, so one instance can serve every caller.
 */
@Singleton
class UnavailableForLegalReasonsErrorMapper @Inject constructor() {

    /**
     * Gives null unless the body names the email/phone-add case and also carries its details. For
     * example, type "email_phone_add" with emailPhoneAdd present yields EmailPhoneAdd with that
     * sessionId and phone. The same type with emailPhoneAdd null, or any other type, yields null.
     */
    fun map(response: UnavailableForLegalReasonsResponse): UnavailableForLegalReasonsError? {
        // Read into a local so the null check below smart-casts it.
        val emailPhoneAdd = response.emailPhoneAdd
        return if (response.type == TYPE_EMAIL_PHONE_ADD && emailPhoneAdd != null) {
            UnavailableForLegalReasonsError.EmailPhoneAdd(
                sessionId = emailPhoneAdd.sessionId,
                phone = emailPhoneAdd.phone,
            )
        } else {
            null
        }
    }

    private companion object {
        const val TYPE_EMAIL_PHONE_ADD = "email_phone_add"
    }
}
