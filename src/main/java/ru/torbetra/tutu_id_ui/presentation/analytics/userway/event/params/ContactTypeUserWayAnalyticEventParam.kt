/*
 * Converts a contact's kind into the value sent as an analytics parameter.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

internal enum class ContactTypeUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {

    EMAIL("rus_email"),
    FOREIGN_PHONE("foreign_phone"),
    RUSSIAN_PHONE("rus_phone");

    companion object {

        fun buildFromContactType(contactType: ContactType): ContactTypeUserWayAnalyticEventParam {
            // The when has no else branch, so it must cover every ContactType subtype. A new
            // subtype must be mapped here before this compiles. An email contact always sends
            // rus_email.
            return when (contactType) {
                is ContactType.Email -> EMAIL
                is ContactType.Phone.Russian -> RUSSIAN_PHONE
                is ContactType.Phone.Foreign -> FOREIGN_PHONE
            }
        }
    }
}
