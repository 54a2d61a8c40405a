/*
 * Converts validation errors on name fields into user-way error ids. Unlike the other formatters
 * it ends with else, so any error type not matched, including future ones, falls back to a generic
 * id instead of failing compilation.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidLangErrorType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserWayNameErrorIdFormatter @Inject constructor() {

    /**
     * TooShort is reported with the same id as Empty, so a too-short name and a blank one look
     * alike in analytics.
     */
    fun format(errorType: ValidationErrorType): String {
        return when (errorType) {
            is ValidationErrorType.TooShort,
            ValidationErrorType.Empty -> "zapolnite_obyazatelnoe_pole"
            is ValidationErrorType.TooLong -> "ne_bolee_25_simvolov"
            is InvalidLangErrorType.LatinOnly -> {
                // For LatinOnly the id depends on the carried document type: two document types
                // get their own ids and all others share one generic id.
                when (errorType.documentType) {
                    DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> "latinicey_kak_v_zagranpasporte"
                    DocumentInfo.Type.FOREIGN_DOCUMENT -> "latinicey_kak_v_dokumente"
                    DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
                    DocumentInfo.Type.SIMPLE_DOCUMENT,
                    DocumentInfo.Type.PASSPORT_RUS_LATIN,
                    DocumentInfo.Type.PASSPORT_RUS,
                    DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
                    DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN,
                    DocumentInfo.Type.SAILOR_PASSPORT,
                    DocumentInfo.Type.MILITARY_CERTIFICATE,
                    DocumentInfo.Type.MILITARY_ID_RUS -> "latinicey"
                }
            }
            is InvalidLangErrorType.CyrillicOnly -> "tolko_russkie_bukvy_probel_i_defisy"
            else -> "proverte_imya"
        }
    }
}
