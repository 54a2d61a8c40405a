/*
 * Maps the domain ContactType to the fixed string sent as an analytics parameter.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

internal enum class ContactTypeAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    EMAIL(paramValue = "rus_email"),
    FOREIGN_PHONE(paramValue = "foreign_phone"),
    RUSSIAN_PHONE(paramValue = "rus_phone");

    companion object {
        /**
         * The when has no else branch, so adding a ContactType subtype stops compilation until it
         * is mapped here. Every Email becomes "rus_email", and phones split into Russian and
         * Foreign.
         */
        fun buildFromContactType(contactType: ContactType): ContactTypeAppMetricaAnalyticEventParam =
            when (contactType) {
                is ContactType.Email -> EMAIL
                is ContactType.Phone.Russian -> RUSSIAN_PHONE
                is ContactType.Phone.Foreign -> FOREIGN_PHONE
            }
    }
}
