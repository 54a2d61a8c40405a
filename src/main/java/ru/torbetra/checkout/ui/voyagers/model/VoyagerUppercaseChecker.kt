/*
 * Decides whether typed input for a voyager field is uppercased. Names always are, a document
 * number depends on the selected document type, and every other field never is.
 */
package ru.torbetra.checkout.ui.voyagers.model

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField.*
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType.*
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerUppercaseChecker @Inject constructor() {

    /**
     * Both whens are expressions over enums with no else branch, so a new field or document type
     * fails to compile until it is given an answer here.
     */
    fun isNeedUppercase(
        field: VoyagerField,
        documentType: DocumentType
    ): Boolean = when (field) {
        FIRST_NAME,
        MIDDLE_NAME,
        LAST_NAME -> {
            true
        }

        DOCUMENT_NUMBER -> when (documentType) {
            FOREIGN_DOCUMENT,
            FOREIGN_DOCUMENT_WITH_CYRILLIC,
            SIMPLE_DOCUMENT,
            BIRTH_CERTIFICATE_RUS,
            BIRTH_CERTIFICATE_RUS_LATIN,
            MILITARY_ID_RUS,
            MILITARY_CERTIFICATE -> {
                true
            }

            // For these passport types the document number keeps the case it was typed in.
            PASSPORT_RUS,
            PASSPORT_RUS_LATIN,
            PASSPORT_INTERNATIONAL_RUS,
            SAILOR_PASSPORT -> {
                false
            }
        }

        SEX,
        DATE_OF_BIRTH,
        DOCUMENT,
        DOCUMENT_EXPIRATION_DATE,
        DOCUMENT_CITIZENSHIP,
        BONUS_CARD_COMPANY,
        BONUS_CARD_NUMBER,
        SERVICEMAN_CATEGORY,
        MILITARY_SERVICE_START_DATE -> {
            false
        }
    }
}
