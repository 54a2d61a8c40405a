/*
 * Supplies name-field warnings for the train product. Last, first and middle name all go through
 * one private mapping, so every name field shows the same warning for a given document type.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerNameWarningTextFormatterTrainImpl @Inject constructor() : VoyagerNameWarningTextFormatter {

    override fun formatForLastOrFirstName(documentType: DocumentType): TextUiModel? {
        return format(documentType)
    }

    override fun formatForMiddleName(documentType: DocumentType): TextUiModel? {
        return format(documentType)
    }

    /**
     * Exhaustive over DocumentType with no else. The null group matches the null group of the
     * general middle-name mapping.
     */
    private fun format(documentType: DocumentType): TextUiModel? {
        return when (documentType) {
            DocumentType.PASSPORT_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentType.SIMPLE_DOCUMENT,
            DocumentType.SAILOR_PASSPORT,
            DocumentType.MILITARY_CERTIFICATE,
            DocumentType.MILITARY_ID_RUS -> null
            // These four types share a single train-specific string. In contrast, the general
            // implementation treats the Latin-script Russian documents differently for first and
            // last names.
            DocumentType.PASSPORT_INTERNATIONAL_RUS,
            DocumentType.FOREIGN_DOCUMENT,
            DocumentType.PASSPORT_RUS_LATIN,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN -> TextResource(R.string.cosn_voyagers_screen_field_error_name_latin_train_fpc)
        }
    }
}
