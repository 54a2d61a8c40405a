/*
 * Chooses a warning for the document-number field from the selected document type. Null means no
 * warning. Birth certificates and foreign documents get texts, and all other types get none.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerDocumentNumberWarningTextFormatter @Inject constructor() {

    /**
     * The when covers every DocumentType without an else, so adding a type forces a decision here.
     */
    fun format(documentType: DocumentType): TextUiModel? {
        return when (documentType) {
            DocumentType.PASSPORT_RUS,
            DocumentType.PASSPORT_INTERNATIONAL_RUS,
            DocumentType.SIMPLE_DOCUMENT,
            DocumentType.PASSPORT_RUS_LATIN,
            DocumentType.SAILOR_PASSPORT,
            DocumentType.MILITARY_CERTIFICATE,
            DocumentType.MILITARY_ID_RUS -> null
            // Both birth-certificate variants reuse the same string that
            // VoyagerDocumentNumberErrorFormatter shows as an error, here as an advance warning.
            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN -> TextResource(R.string.cosn_voyagers_screen_field_error_voyager_document_number_invalid_birth_certificate_rus)
            // Foreign documents, with or without Cyrillic, get a warning-only string that no error
            // formatter uses.
            DocumentType.FOREIGN_DOCUMENT,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC -> TextResource(R.string.cosn_voyagers_screen_field_warning_voyager_document_number_invalid_foreign_document)
        }
    }
}
