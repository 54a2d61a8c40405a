/*
 * Builds, for one document type, an input rule for every voyager field: a keyboard type and an
 * optional character filter. The type and the filter are
 * chosen by separate exhaustive whens, so adding a field or a document type fails compilation
 * until both are handled. For example, a FOREIGN_DOCUMENT number gets foreignDocumentNumberFilter
 * and TEXT_CAP_WORDS, while a PASSPORT_RUS number gets no filter and DIGITS.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule

internal class VoyagerInputRulesBuilder @Inject constructor() {

    /**
     * Every call returns a new map covering all fields, so a caller can replace the whole rule set
     * when the document type changes.
     */
    fun build(documentType: DocumentInfo.Type): Map<VoyagerField, InputRule> {
        return VoyagerField.entries.associateWith { field ->
            InputRule(
                type = buildType(field, documentType),
                filter = buildFilter(field, documentType),
            )
        }
    }

    /**
     * Only names and the foreign document number are filtered; every other field returns null and
     * accepts input unfiltered.
     */
    private fun buildFilter(
            field: VoyagerField,
            documentType: DocumentInfo.Type
    ): InputRule.Filter? {
        return when (field) {
            VoyagerField.LAST_NAME,
            VoyagerField.FIRST_NAME,
            VoyagerField.MIDDLE_NAME -> InputRule.Filter.nameFilter
            VoyagerField.SEX -> null
            VoyagerField.DOCUMENT -> null
            VoyagerField.DATE_OF_BIRTH -> null
            // Only types that equalsIgnoreLanguage matches with FOREIGN_DOCUMENT get the filter;
            // FOREIGN_DOCUMENT_WITH_CYRILLIC and every other type fall to null unless that
            // comparison matches them.
            VoyagerField.DOCUMENT_NUMBER -> if (documentType.equalsIgnoreLanguage(DocumentInfo.Type.FOREIGN_DOCUMENT)) {
                InputRule.Filter.foreignDocumentNumberFilter
            } else {
                null
            }
            VoyagerField.DOCUMENT_EXPIRATION_DATE -> null
            VoyagerField.DOCUMENT_CITIZENSHIP -> null
            VoyagerField.SERVICEMAN_CATEGORY -> null
            VoyagerField.MILITARY_SERVICE_START_DATE -> null
            VoyagerField.BONUS_CARD_COMPANY -> null
            VoyagerField.BONUS_CARD_NUMBER -> null
        }
    }

    /**
     * Dates of birth, expiry and service start use DATE, names and citizenship use TEXT_CAP_WORDS,
     * and only the document number varies with the document type.
     */
    private fun buildType(field: VoyagerField, documentType: DocumentInfo.Type): InputRule.Type {
        return when (field) {
            VoyagerField.LAST_NAME,
            VoyagerField.FIRST_NAME,
            VoyagerField.MIDDLE_NAME -> InputRule.Type.TEXT_CAP_WORDS
            VoyagerField.SEX -> InputRule.Type.default
            VoyagerField.DOCUMENT -> InputRule.Type.default
            VoyagerField.DATE_OF_BIRTH -> InputRule.Type.DATE
            VoyagerField.DOCUMENT_NUMBER -> buildTypeForDocumentNumber(documentType)
            VoyagerField.DOCUMENT_EXPIRATION_DATE -> InputRule.Type.DATE
            VoyagerField.DOCUMENT_CITIZENSHIP -> InputRule.Type.TEXT_CAP_WORDS
            VoyagerField.SERVICEMAN_CATEGORY -> InputRule.Type.default
            VoyagerField.MILITARY_SERVICE_START_DATE -> InputRule.Type.DATE
            VoyagerField.BONUS_CARD_COMPANY -> InputRule.Type.default
            VoyagerField.BONUS_CARD_NUMBER -> InputRule.Type.default
        }
    }

    /**
     * Every document type is listed, so the number's keyboard type is always determined by the
     * document type alone.
     */
    private fun buildTypeForDocumentNumber(documentType: DocumentInfo.Type): InputRule.Type {
        return when(documentType) {
            DocumentInfo.Type.SIMPLE_DOCUMENT -> InputRule.Type.default
            DocumentInfo.Type.PASSPORT_RUS,
            DocumentInfo.Type.PASSPORT_RUS_LATIN,
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> InputRule.Type.DIGITS
            // Both birth certificate variants share TEXT_PASSWORD; all foreign, sailor and
            // military documents share TEXT_CAP_WORDS.
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> InputRule.Type.TEXT_PASSWORD
            DocumentInfo.Type.FOREIGN_DOCUMENT,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentInfo.Type.SAILOR_PASSPORT,
            DocumentInfo.Type.MILITARY_CERTIFICATE,
            DocumentInfo.Type.MILITARY_ID_RUS -> InputRule.Type.TEXT_CAP_WORDS
        }
    }
}
