/*
 * Translates a passenger's saved document type into the checkout document type, limited to what
 * the current offer accepts. Russian passports, birth certificates and foreign documents each have
 * two checkout variants, tried in a fixed order against the available set. The other supported
 * kinds map to one fixed type. The rest are rejected with an exception, so callers must either
 * filter types first or catch it.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.passengers.list.data.cache.models.DocumentType

@ScreenScope
class DocumentTypeMapper @Inject constructor() {

    /**
     * Picks the first checkout document type available for the passenger's document type.
     * Returns null when none of the matching types is available.
     */
    fun map(
        type: DocumentType,
        availableDocumentTypes: Set<DocumentInfo.Type>
    ): DocumentInfo.Type? {
        return when (type) {
            // Empty is handled as a Russian passport. The order of branches sets the preference:
            // with available = {PASSPORT_RUS_LATIN, PASSPORT_RUS} the result is PASSPORT_RUS, and
            // with only {PASSPORT_RUS_LATIN} it is PASSPORT_RUS_LATIN.
            DocumentType.Empty, DocumentType.RussianPassport ->
                when {
                    DocumentInfo.Type.PASSPORT_RUS in availableDocumentTypes -> DocumentInfo.Type.PASSPORT_RUS
                    DocumentInfo.Type.PASSPORT_RUS_LATIN in availableDocumentTypes -> DocumentInfo.Type.PASSPORT_RUS_LATIN
                    else -> null
                }
            // This branch, like the military and sailor ones below, returns its type without
            // consulting availableDocumentTypes.
            DocumentType.InternationalPassport ->
                DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS
            DocumentType.BirthCertificate ->
                when {
                    DocumentInfo.Type.BIRTH_CERTIFICATE_RUS in availableDocumentTypes -> DocumentInfo.Type.BIRTH_CERTIFICATE_RUS
                    DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN in availableDocumentTypes -> DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN
                    else -> null
                }
            DocumentType.ForeignDocument ->
                when {
                    DocumentInfo.Type.FOREIGN_DOCUMENT in availableDocumentTypes -> DocumentInfo.Type.FOREIGN_DOCUMENT
                    DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC in availableDocumentTypes -> DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC
                    else -> null
                }
            DocumentType.MilitaryCard ->
                DocumentInfo.Type.MILITARY_CERTIFICATE
            DocumentType.MilitaryOfficerId ->
                DocumentInfo.Type.MILITARY_ID_RUS
            DocumentType.SailorPassport ->
                DocumentInfo.Type.SAILOR_PASSPORT
            // These kinds have no checkout counterpart, so map throws instead of returning null.
            DocumentType.StatelessPersonIdentityCard,
            DocumentType.DriverLicense,
            DocumentType.LostPassportCertificate,
            DocumentType.PrisonReleaseCertificate,
            DocumentType.RussianTemporaryIdentityCard,
            DocumentType.RefugeeCertificate,
            DocumentType.RefugeeIdentity -> throw IllegalArgumentException("Неподдерживаемый тип документа: $type")
        }
    }
}
