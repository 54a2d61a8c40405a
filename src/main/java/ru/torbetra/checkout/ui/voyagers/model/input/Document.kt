/*
 * Models a travel document entered on the form and builds blank documents for a given type, where
 * only the military types carry a MilitaryInfo.
 */
package ru.torbetra.checkout.ui.voyagers.model.input

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

data class Document(
    val type: DocumentType,
    val number: String,
    val expirationDate: String,
    val citizenship: DocumentInfo.Citizenship,
    val militaryInfo: MilitaryInfo?,
) {

    companion object {

        /**
         * With no else branch, the when must list every DocumentType, so adding a type forces a
         * choice between the two branches.
         */
        fun emptyWithType(type: DocumentType): Document {
            // Both branches start citizenship as an Intermediate value holding an empty string.
            val emptyCitizenship = DocumentInfo.Citizenship.Intermediate("")
            return when (type) {
                DocumentType.FOREIGN_DOCUMENT,
                DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
                DocumentType.PASSPORT_RUS, DocumentType.PASSPORT_RUS_LATIN,
                DocumentType.PASSPORT_INTERNATIONAL_RUS,
                DocumentType.BIRTH_CERTIFICATE_RUS,
                DocumentType.BIRTH_CERTIFICATE_RUS_LATIN, DocumentType.SIMPLE_DOCUMENT,
                DocumentType.SAILOR_PASSPORT
                -> Document(type, "", "", emptyCitizenship, null)
                // Military documents get a default MilitaryInfo made of the first declared
                // serviceman category, an empty string and false.
                DocumentType.MILITARY_CERTIFICATE, DocumentType.MILITARY_ID_RUS ->
                    Document(
                        type,
                        "",
                        "",
                        emptyCitizenship,
                        MilitaryInfo(MilitaryInfo.ServicemanCategory.entries.first(), "", false)
                    )
            }
        }
    }
}
