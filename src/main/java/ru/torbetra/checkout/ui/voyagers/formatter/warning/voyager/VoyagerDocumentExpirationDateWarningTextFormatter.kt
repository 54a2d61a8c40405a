/*
 * Decides whether the document expiration-date field shows a warning for the selected document
 * type. Only the two foreign-document types get a warning text, and every other type returns null,
 * meaning no warning.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerDocumentExpirationDateWarningTextFormatter @Inject constructor() {

    /**
     * There is no else branch, so a new DocumentType will not compile until it is put in the null
     * group or the warning group.
     */
    fun format(documentType: DocumentType): TextUiModel? {
        return when (documentType) {
            DocumentType.PASSPORT_RUS,
            DocumentType.PASSPORT_INTERNATIONAL_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN,
            DocumentType.PASSPORT_RUS_LATIN,
            DocumentType.SIMPLE_DOCUMENT,
            DocumentType.SAILOR_PASSPORT,
            DocumentType.MILITARY_CERTIFICATE,
            DocumentType.MILITARY_ID_RUS -> null
            DocumentType.FOREIGN_DOCUMENT,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC -> TextResource(R.string.cosn_voyagers_screen_field_warning_voyager_document_expiration_date)
        }
    }
}
