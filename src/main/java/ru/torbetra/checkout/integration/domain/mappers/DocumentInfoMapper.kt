/*
 * Converts a saved passenger document into a checkout DocumentInfo. DocumentTypeMapper resolves
 * the type against the allowed set, and the date and military-info mappers handle their fields.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.passengers.list.data.Passenger

@ScreenScope
internal class DocumentInfoMapper @Inject constructor(
    private val documentTypeMapper: DocumentTypeMapper,
    private val localDateMapper: LocalDateMapper,
    private val militaryInfoMapper: MilitaryInfoMapper,
) {

    /**
     * One lazily created Intermediate citizenship instance is reused for every unset or rejected
     * citizenship.
     */
    private val emptyCitizenship by lazy { DocumentInfo.Citizenship.Intermediate(countryName = "") }

    fun map(
        document: Passenger.Document,
        citizenshipId: String?,
        availableDocumentTypes: Set<DocumentInfo.Type>
    ): DocumentInfo {
        val documentType = documentTypeMapper.map(document.type, availableDocumentTypes)
        // An unresolved type discards the whole document: the number, date and military info are
        // dropped, and availableDocumentTypes.first() is used. On an empty set, first() throws
        // NoSuchElementException.
        return when {
            documentType != null -> DocumentInfo(
                type = documentType,
                number = document.number.orEmpty(),
                expirationDate = document.expirationDate?.let(localDateMapper::map)?.let { UserDate.Correct(it) },
                citizenship = when {
                    // A citizenship id that ISO3.create rejects falls back to the shared
                    // Intermediate value, as a null id does.
                    citizenshipId != null -> ISO3.create(citizenshipId)
                        ?.let { DocumentInfo.Citizenship.Final("", it) }
                        ?: emptyCitizenship
                    else -> emptyCitizenship
                },
                militaryInfo = document.militaryInfo?.let(militaryInfoMapper::map),
            )

            else -> DocumentInfo(
                type = availableDocumentTypes.first(),
                number = "",
                expirationDate = null,
                citizenship = emptyCitizenship,
                militaryInfo = null,
            )
        }
    }
}
