/*
 * Decides whether text typed into a voyager form field is converted to uppercase, based on the
 * field and the chosen document type.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerUppercaseChecker @Inject constructor() {

    /**
     * Name fields are always uppercased, the document number depends on the document type, and
     * every other field is never uppercased.
     */
    fun isNeedUppercase(field: VoyagerField, documentType: DocumentInfo.Type): Boolean {
        return when (field) {
            VoyagerField.LAST_NAME, VoyagerField.FIRST_NAME, VoyagerField.MIDDLE_NAME -> true
            VoyagerField.DOCUMENT_NUMBER -> {
                // This `when` has no `else` branch, so a new document type will not compile until
                // it is given an explicit true or false here.
                when (documentType) {
                    DocumentInfo.Type.PASSPORT_RUS -> false
                    DocumentInfo.Type.FOREIGN_DOCUMENT -> true
                    DocumentInfo.Type.PASSPORT_RUS_LATIN -> false
                    DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC -> true
                    DocumentInfo.Type.BIRTH_CERTIFICATE_RUS -> true
                    DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> true
                    DocumentInfo.Type.MILITARY_ID_RUS -> true
                    DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> false
                    DocumentInfo.Type.MILITARY_CERTIFICATE -> true
                    DocumentInfo.Type.SAILOR_PASSPORT -> false
                    DocumentInfo.Type.SIMPLE_DOCUMENT -> false
                }
            }

            // Listing each remaining field instead of using `else` means a new field must also be
            // handled explicitly before the code compiles.
            VoyagerField.SEX,
            VoyagerField.DATE_OF_BIRTH,
            VoyagerField.DOCUMENT,
            VoyagerField.DOCUMENT_EXPIRATION_DATE,
            VoyagerField.DOCUMENT_CITIZENSHIP,
            VoyagerField.BONUS_CARD_COMPANY,
            VoyagerField.BONUS_CARD_NUMBER,
            VoyagerField.SERVICEMAN_CATEGORY,
            VoyagerField.MILITARY_SERVICE_START_DATE -> false
        }
    }
}
