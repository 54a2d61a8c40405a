/*
 * Builds, for one document type, an input rule for every voyager field, made of an input type and
 * an optional character filter. build walks all VoyagerField entries and pairs each with the
 * results of buildType and buildFilter, so the map always has a key for every field. Both helpers
 * are exhaustive when expressions with no else branch, so a new VoyagerField or DocumentType entry
 * will not compile until it is placed in a branch.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field.inputrule

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.model.input.InputRule

internal class VoyagerInputRulesBuilder @Inject constructor() {

    /**
     * The result depends only on documentType, and each call builds a fresh map.
     */
    fun build(
        documentType: DocumentType
    ): Map<VoyagerField, InputRule> = VoyagerField.entries.associateWith { field ->
        InputRule(
            type = buildType(field, documentType),
            filter = buildFilter(field, documentType)
        )
    }

    private fun buildType(
        field: VoyagerField,
        documentType: DocumentType
    ): InputRule.Type = when (field) {
        VoyagerField.FIRST_NAME,
        VoyagerField.MIDDLE_NAME,
        VoyagerField.LAST_NAME,
        VoyagerField.DOCUMENT_CITIZENSHIP -> InputRule.Type.TEXT_CAP_WORDS

        VoyagerField.DATE_OF_BIRTH,
        VoyagerField.DOCUMENT_EXPIRATION_DATE,
        VoyagerField.MILITARY_SERVICE_START_DATE -> InputRule.Type.DATE

        VoyagerField.BONUS_CARD_NUMBER -> InputRule.Type.TEXT_CAP_WORDS

        // Only the document number's type varies with the document: passports and the sailor
        // passport get DIGITS, birth certificates get TEXT_PASSWORD, foreign and military
        // documents get capitalised words, and SIMPLE_DOCUMENT gets the default.
        VoyagerField.DOCUMENT_NUMBER -> when (documentType) {
            DocumentType.PASSPORT_RUS,
            DocumentType.PASSPORT_RUS_LATIN,
            DocumentType.PASSPORT_INTERNATIONAL_RUS,
            DocumentType.SAILOR_PASSPORT -> InputRule.Type.DIGITS

            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN,
            -> InputRule.Type.TEXT_PASSWORD

            DocumentType.FOREIGN_DOCUMENT,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentType.MILITARY_CERTIFICATE,
            DocumentType.MILITARY_ID_RUS,
            -> InputRule.Type.TEXT_CAP_WORDS

            DocumentType.SIMPLE_DOCUMENT -> InputRule.Type.default
        }

        VoyagerField.SEX,
        VoyagerField.DOCUMENT,
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.SERVICEMAN_CATEGORY,
        -> InputRule.Type.default
    }

    /**
     * Returns null where no filter applies. Only the name fields always get a filter, and the
     * document number gets one for foreign documents.
     */
    private fun buildFilter(
        field: VoyagerField,
        documentType: DocumentType
    ): InputRule.Filter? = when (field) {
        VoyagerField.FIRST_NAME,
        VoyagerField.MIDDLE_NAME,
        VoyagerField.LAST_NAME,
        -> InputRule.Filter.nameFilter

        VoyagerField.DOCUMENT_NUMBER -> {
            // The filter rests on isForeignDocument rather than on the document-type branches that
            // choose the input type, so the type and the filter can be decided differently for the
            // same document.
            if (documentType.isForeignDocument) {
                InputRule.Filter.foreignDocumentNumberFilter
            } else {
                null
            }
        }

        VoyagerField.SEX,
        VoyagerField.DATE_OF_BIRTH,
        VoyagerField.DOCUMENT,
        VoyagerField.DOCUMENT_EXPIRATION_DATE,
        VoyagerField.DOCUMENT_CITIZENSHIP,
        VoyagerField.SERVICEMAN_CATEGORY,
        VoyagerField.MILITARY_SERVICE_START_DATE,
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.BONUS_CARD_NUMBER,
        -> null
    }
}
