/*
 * Supplies name-field warnings for hotels, bus and air products. It covers first and last names
 * separately from the middle name. The two mappings differ: PASSPORT_RUS_LATIN and
 * BIRTH_CERTIFICATE_RUS_LATIN get no first or last name warning but do get the middle-name
 * warning. FOREIGN_DOCUMENT_WITH_CYRILLIC gets no warning in either method.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerNameWarningTextFormatterGeneralImpl @Inject constructor() : VoyagerNameWarningTextFormatter {

    /**
     * Returns text only for the international passport and the plain foreign document. Each of
     * these has its own string.
     */
    override fun formatForLastOrFirstName(documentType: DocumentType): TextUiModel? {
        return when (documentType) {
            DocumentType.PASSPORT_RUS,
            DocumentType.PASSPORT_RUS_LATIN,
            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentType.SIMPLE_DOCUMENT,
            DocumentType.SAILOR_PASSPORT,
            DocumentType.MILITARY_CERTIFICATE,
            DocumentType.MILITARY_ID_RUS -> null
            // Text specific to the international passport.
            DocumentType.PASSPORT_INTERNATIONAL_RUS -> TextResource(R.string.cosn_voyagers_screen_field_error_name_latin_passport_international_rus)
            // FOREIGN_DOCUMENT_WITH_CYRILLIC is deliberately not here; it falls in the null group
            // above.
            DocumentType.FOREIGN_DOCUMENT -> TextResource(R.string.cosn_voyagers_screen_field_error_name_latin_foreign_document)
        }
    }

    /**
     * Here the four types in the first branch share one string, and the rest get null.
     */
    override fun formatForMiddleName(documentType: DocumentType): TextUiModel? {
        return when (documentType) {
            // The Latin-script Russian passport and birth certificate are grouped with the foreign
            // and international documents here, unlike in formatForLastOrFirstName.
            DocumentType.FOREIGN_DOCUMENT,
            DocumentType.PASSPORT_INTERNATIONAL_RUS,
            DocumentType.PASSPORT_RUS_LATIN,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN -> TextResource(R.string.cosn_voyagers_screen_field_error_middle_name_foreign_document_or_international_passport_latin)
            DocumentType.PASSPORT_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentType.SIMPLE_DOCUMENT,
            DocumentType.SAILOR_PASSPORT,
            DocumentType.MILITARY_CERTIFICATE,
            DocumentType.MILITARY_ID_RUS -> null
        }
    }
}
