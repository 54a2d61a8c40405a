/*
 * Maps a passenger field and a document type to whether that field's input must be transliterated,
 * using a fixed table and no stored state. The outer choice is by document type and the inner one
 * by field. Only the Latin-script Russian documents, the Russian international passport and the
 * foreign document ever return true.
 */
package ru.torbetra.checkout.domain.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Доменный класс, отвечающий за проверку поля пассажира на необходимость транслитерации.
 */
@ScreenScope
class VoyagerFieldTransliterationChecker @Inject constructor() {

    /**
     * Returns true only for the pairs listed in the true branches. For example, FIRST_NAME with
     * PASSPORT_RUS_LATIN gives true, while FIRST_NAME with PASSPORT_INTERNATIONAL_RUS gives false.
     */
    fun isNeedTransliteration(field: VoyagerField, documentType: DocumentInfo.Type): Boolean {
        // Both levels of when are exhaustive and have no else branch. Adding a document type or a
        // field therefore fails compilation until the new value is placed in a branch here.
        return when (documentType) {
            DocumentInfo.Type.PASSPORT_RUS_LATIN,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> when (field) {
                // All three name parts are transliterated for the Latin-script passport and birth
                // certificate.
                VoyagerField.LAST_NAME,
                VoyagerField.FIRST_NAME,
                VoyagerField.MIDDLE_NAME -> true
                VoyagerField.SEX,
                VoyagerField.DATE_OF_BIRTH,
                VoyagerField.DOCUMENT,
                VoyagerField.DOCUMENT_NUMBER,
                VoyagerField.DOCUMENT_EXPIRATION_DATE,
                VoyagerField.DOCUMENT_CITIZENSHIP,
                VoyagerField.BONUS_CARD_COMPANY,
                VoyagerField.BONUS_CARD_NUMBER,
                VoyagerField.SERVICEMAN_CATEGORY,
                VoyagerField.MILITARY_SERVICE_START_DATE -> false
            }
            // For this passport only the middle name is transliterated; the last and first names
            // are not.
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> when (field) {
                VoyagerField.MIDDLE_NAME -> true
                VoyagerField.LAST_NAME,
                VoyagerField.FIRST_NAME,
                VoyagerField.SEX,
                VoyagerField.DATE_OF_BIRTH,
                VoyagerField.DOCUMENT,
                VoyagerField.DOCUMENT_NUMBER,
                VoyagerField.DOCUMENT_EXPIRATION_DATE,
                VoyagerField.DOCUMENT_CITIZENSHIP,
                VoyagerField.BONUS_CARD_COMPANY,
                VoyagerField.BONUS_CARD_NUMBER,
                VoyagerField.SERVICEMAN_CATEGORY,
                VoyagerField.MILITARY_SERVICE_START_DATE -> false
            }
            // The document number is transliterated here along with the middle name. This is the
            // only case where a field that is not a name returns true.
            DocumentInfo.Type.FOREIGN_DOCUMENT -> when (field) {
                VoyagerField.DOCUMENT_NUMBER,
                VoyagerField.MIDDLE_NAME -> true
                VoyagerField.LAST_NAME,
                VoyagerField.FIRST_NAME,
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
            // These document types never need transliteration for any field.
            DocumentInfo.Type.PASSPORT_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentInfo.Type.SIMPLE_DOCUMENT,
            DocumentInfo.Type.SAILOR_PASSPORT,
            DocumentInfo.Type.MILITARY_CERTIFICATE,
            DocumentInfo.Type.MILITARY_ID_RUS -> false
        }
    }
}
