/*
 * Translates document types to the string codes the API uses and back, with both directions
 * reading one lookup table.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

@Singleton
class DocumentInfoTypeMapper @Inject constructor() {

    // Domain document type to its API code
    private val map by lazy {
        // The when has no else branch, so a new DocumentInfo.Type fails to compile until it gets a
        // code. This keeps every type present as a key in the table.
        DocumentInfo.Type.entries.associateWith {
            when (it) {
                DocumentInfo.Type.FOREIGN_DOCUMENT -> "PASSPORT"
                DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC -> "PASSPORT_WITH_CYRILLIC"
                DocumentInfo.Type.PASSPORT_RUS -> "PASSPORT_RUS"
                DocumentInfo.Type.PASSPORT_RUS_LATIN -> "PASSPORT_RUS_LATIN"
                DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> "PASSPORT_INTERNATIONAL_RUS"
                DocumentInfo.Type.BIRTH_CERTIFICATE_RUS -> "BIRTH_CERTIFICATE_RUS"
                DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> "BIRTH_CERTIFICATE_RUS_LATIN"
                DocumentInfo.Type.SIMPLE_DOCUMENT -> "SIMPLE_DOCUMENT"
                DocumentInfo.Type.SAILOR_PASSPORT -> "SAILOR_PASSPORT"
                DocumentInfo.Type.MILITARY_CERTIFICATE -> "MILITARY_CERTIFICATE"
                DocumentInfo.Type.MILITARY_ID_RUS -> "MILITARY_ID_RUS"
            }
        }
    }

    fun map(domainModel: DocumentInfo.Type): String {
        // getValue cannot miss, because the table holds every type.
        return map.getValue(domainModel)
    }

    fun map(apiModel: String): DocumentInfo.Type? {
        // The reverse lookup scans all entries. The codes are distinct, so at most one entry
        // matches, and an unknown code such as "PASSPORT_X" yields null.
        return map.entries.firstOrNull { it.value == apiModel }?.key
    }

}
