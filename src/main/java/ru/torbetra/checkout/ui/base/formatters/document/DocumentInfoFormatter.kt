/*
 * Builds the display text for an identity document: a localized label for its type followed by its
 * formatted number. Number formatting is handed to the injected DocumentNumberFormatter, while
 * this class only picks the label. The label comes from a full or a short string resource,
 * depending on the caller's flag.
 */
package ru.torbetra.checkout.ui.base.formatters.document

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DocumentInfoFormatter @Inject constructor(
    private val documentNumberFormatter: DocumentNumberFormatter
) {

    /**
     * Joins the label and the number into one CompositeText with a whitespace separator. For
     * example, PASSPORT_RUS with "1234567890" and isShort false yields the full passport label,
     * then "1234 567890".
     */
    fun format(documentType: DocumentInfo.Type, documentNumber: String, isShort: Boolean) = CompositeText(
        if (isShort) {
            formatShortDocumentType(documentType)
        } else {
            formatDocumentType(documentType)
        },
        documentNumberFormatter.format(documentType, documentNumber),
        separator = whitespaceText
    )

    /**
     * The when is an expression over the enum, so it must cover every Type. Adding a new Type will
     * not compile until it is mapped here and in formatShortDocumentType.
     */
    private fun formatDocumentType(documentType: DocumentInfo.Type) = TextResource(
        when (documentType) {
            // Latin and Cyrillic-capable variants of the same document share one label. The
            // variant only affects how the number was entered, not what the document is called.
            DocumentInfo.Type.PASSPORT_RUS,
            DocumentInfo.Type.PASSPORT_RUS_LATIN -> R.string.cosn_document_type_passport_rus
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> R.string.cosn_document_type_passport_international_rus
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> R.string.cosn_document_type_birth_certificate_rus
            DocumentInfo.Type.FOREIGN_DOCUMENT,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC -> R.string.cosn_document_type_foreign_document
            DocumentInfo.Type.SIMPLE_DOCUMENT -> R.string.cosn_document_type_simple_document
            DocumentInfo.Type.MILITARY_ID_RUS -> R.string.cosn_document_type_military_id_rus
            DocumentInfo.Type.SAILOR_PASSPORT -> R.string.cosn_document_type_sailor_passport
            DocumentInfo.Type.MILITARY_CERTIFICATE -> R.string.cosn_document_type_military_certificate
        }
    )

    /**
     * Only the passport, international passport, birth certificate and foreign document types have
     * dedicated short strings. The other four reuse their full labels, so isShort makes no
     * difference for them.
     */
    private fun formatShortDocumentType(documentType: DocumentInfo.Type) = TextResource(
        when (documentType) {
            DocumentInfo.Type.PASSPORT_RUS,
            DocumentInfo.Type.PASSPORT_RUS_LATIN -> R.string.cosn_document_type_passport_rus_short
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> R.string.cosn_document_type_passport_international_rus_short
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> R.string.cosn_document_type_birth_certificate_rus_short
            DocumentInfo.Type.FOREIGN_DOCUMENT,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC -> R.string.cosn_document_type_foreign_document_short
            DocumentInfo.Type.SIMPLE_DOCUMENT -> R.string.cosn_document_type_simple_document
            DocumentInfo.Type.MILITARY_ID_RUS -> R.string.cosn_document_type_military_id_rus
            DocumentInfo.Type.SAILOR_PASSPORT -> R.string.cosn_document_type_sailor_passport
            DocumentInfo.Type.MILITARY_CERTIFICATE -> R.string.cosn_document_type_military_certificate
        }
    )
}
