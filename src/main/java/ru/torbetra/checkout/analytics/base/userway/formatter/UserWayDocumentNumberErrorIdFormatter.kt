/*
 * Turns a document-number validation error into a string id for user-way analytics. Generic errors
 * map to shared ids, while InvalidDocumentNumberErrorType is resolved by the document type it
 * carries, so one error class yields different ids per document.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentNumberErrorType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserWayDocumentNumberErrorIdFormatter @Inject constructor() {

    /**
     * The when has no else, so every ValidationErrorType subtype must be listed and a new one
     * fails compilation; Invalid, TooShort and TooLong all share one id.
     */
    fun format(errorType: ValidationErrorType): String {
        return when (errorType) {
            ValidationErrorType.Empty -> "zapolnite_obyazatelnoe_pole"
            is InvalidDocumentNumberErrorType -> formatSpecificError(errorType)
            is ValidationErrorType.Invalid,
            is ValidationErrorType.TooShort,
            is ValidationErrorType.TooLong -> "proverte_nomer_dokumenta"
        }
    }

    /**
     * Exhaustive over DocumentInfo.Type, so adding a document type forces a choice here; the
     * foreign and simple documents reuse the same id as the generic Invalid branch.
     */
    private fun formatSpecificError(errorType: InvalidDocumentNumberErrorType): String {
        return when (errorType.documentType) {
            DocumentInfo.Type.PASSPORT_RUS,
            DocumentInfo.Type.PASSPORT_RUS_LATIN -> "desyat_tsifr"
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> "devyat_tsifr"
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> {
                "rimskie_tsifry_latinitsey_2_bukvy_kirillitsey_i_6_tsifr_znak_\u2116_ne_nuzhen"
            }
            DocumentInfo.Type.FOREIGN_DOCUMENT,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentInfo.Type.SIMPLE_DOCUMENT -> "proverte_nomer_dokumenta"
            DocumentInfo.Type.SAILOR_PASSPORT -> "sem_cifr"
            DocumentInfo.Type.MILITARY_CERTIFICATE -> "2 bukvy kirillitsei i 5\u20137 tsifr"
            DocumentInfo.Type.MILITARY_ID_RUS -> {
                "minimum_1_tsifra_no_ne_bolee_16_znakov_bukvy_tsifry_i_defis"
            }
        }
    }
}
