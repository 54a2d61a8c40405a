/*
 * Converts a traveller's document between the form model (Document, with dates as text) and the
 * domain model (DocumentInfo) in both directions. Document types and serviceman categories map one
 * to one through exhaustive `when` expressions. Date fields go through UserDateMapper. Toward the
 * domain, an empty date string becomes null. Toward the form, a missing or unprintable date
 * becomes "". Military info is carried across only when it is present, so a null block stays null
 * in both directions.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.ui.voyagers.model.input.Document
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.model.input.MilitaryInfo
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo as DomainMilitaryInfo

/**
 * Shares the screen-scoped UserDateMapper, so dates in documents are parsed and printed with the
 * same pattern as other voyager dates.
 */
@ScreenScope
internal class DocumentInfoMapper @Inject constructor(
    private val userDateMapper: UserDateMapper
) {

    /**
     * Number and citizenship are copied as they are. An unparseable expiration text such as
     * "31.02.2020" becomes UserDate.Incorrect rather than failing. The service start date of a
     * military block follows the same path.
     */
    fun mapToDomain(document: Document): DocumentInfo = DocumentInfo(
        type = mapToDomainType(document.type),
        number = document.number,
        expirationDate = userDateMapper.mapToDomain(document.expirationDate),
        citizenship = document.citizenship,
        militaryInfo = document.militaryInfo?.let { militaryInfo ->
            DomainMilitaryInfo(
                category = militaryInfo.category.toDomain(),
                serviceStartDate = userDateMapper.mapToDomain(militaryInfo.serviceStartDate),
                hasNoServiceStartDate = militaryInfo.hasNoServiceStartDate
            )
        }
    )

    /**
     * The `when` has no else branch, so adding a constant to DocumentType stops compilation until
     * it is mapped here and in mapToPresentationType.
     */
    fun mapToDomainType(documentType: DocumentType): DocumentInfo.Type = when (documentType) {
        DocumentType.PASSPORT_RUS -> DocumentInfo.Type.PASSPORT_RUS
        DocumentType.PASSPORT_RUS_LATIN -> DocumentInfo.Type.PASSPORT_RUS_LATIN
        DocumentType.PASSPORT_INTERNATIONAL_RUS -> DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS
        DocumentType.FOREIGN_DOCUMENT -> DocumentInfo.Type.FOREIGN_DOCUMENT
        DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC -> {
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC
        }

        DocumentType.BIRTH_CERTIFICATE_RUS -> DocumentInfo.Type.BIRTH_CERTIFICATE_RUS
        DocumentType.BIRTH_CERTIFICATE_RUS_LATIN -> DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN
        DocumentType.SIMPLE_DOCUMENT -> DocumentInfo.Type.SIMPLE_DOCUMENT
        DocumentType.SAILOR_PASSPORT -> DocumentInfo.Type.SAILOR_PASSPORT
        DocumentType.MILITARY_CERTIFICATE -> DocumentInfo.Type.MILITARY_CERTIFICATE
        DocumentType.MILITARY_ID_RUS -> DocumentInfo.Type.MILITARY_ID_RUS
    }

    /**
     * Null, UserDate.Incorrect and a date that cannot be formatted all end up as "". So a form
     * value of "31.02.2020" comes back from a domain round trip as an empty field.
     */
    fun mapToPresentation(documentInfo: DocumentInfo): Document = Document(
        type = mapToPresentationType(documentInfo.type),
        number = documentInfo.number,
        expirationDate = documentInfo.expirationDate?.let { date ->
            userDateMapper.mapToPresentation(date)
        } ?: "",
        citizenship = documentInfo.citizenship,
        militaryInfo = documentInfo.militaryInfo?.let { militaryInfo ->
            MilitaryInfo(
                category = militaryInfo.category.toPresentation(),
                serviceStartDate = militaryInfo.serviceStartDate?.let { date ->
                    userDateMapper.mapToPresentation(date)
                } ?: "",
                hasNoServiceStartDate = militaryInfo.hasNoServiceStartDate
            )
        }
    )

    /**
     * This is the exact inverse of mapToDomainType. Keep the two tables in step so a round trip
     * returns the same constant.
     */
    fun mapToPresentationType(documentType: DocumentInfo.Type): DocumentType = when (documentType) {
        DocumentInfo.Type.PASSPORT_RUS -> DocumentType.PASSPORT_RUS
        DocumentInfo.Type.PASSPORT_RUS_LATIN -> DocumentType.PASSPORT_RUS_LATIN
        DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> DocumentType.PASSPORT_INTERNATIONAL_RUS
        DocumentInfo.Type.FOREIGN_DOCUMENT -> DocumentType.FOREIGN_DOCUMENT
        DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC -> {
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC
        }

        DocumentInfo.Type.BIRTH_CERTIFICATE_RUS -> DocumentType.BIRTH_CERTIFICATE_RUS
        DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> DocumentType.BIRTH_CERTIFICATE_RUS_LATIN
        DocumentInfo.Type.SIMPLE_DOCUMENT -> DocumentType.SIMPLE_DOCUMENT
        DocumentInfo.Type.SAILOR_PASSPORT -> DocumentType.SAILOR_PASSPORT
        DocumentInfo.Type.MILITARY_CERTIFICATE -> DocumentType.MILITARY_CERTIFICATE
        DocumentInfo.Type.MILITARY_ID_RUS -> DocumentType.MILITARY_ID_RUS
    }

    /**
     * The four categories map by identical name, and the exhaustive `when` forces an update when a
     * category is added.
     */
    private fun MilitaryInfo.ServicemanCategory.toDomain(): DomainMilitaryInfo.ServicemanCategory = when (this) {
        MilitaryInfo.ServicemanCategory.MOBILIZED -> DomainMilitaryInfo.ServicemanCategory.MOBILIZED
        MilitaryInfo.ServicemanCategory.CADET -> DomainMilitaryInfo.ServicemanCategory.CADET
        MilitaryInfo.ServicemanCategory.CONTRACTOR -> DomainMilitaryInfo.ServicemanCategory.CONTRACTOR
        MilitaryInfo.ServicemanCategory.CONSCRIPT -> DomainMilitaryInfo.ServicemanCategory.CONSCRIPT
    }

    private fun DomainMilitaryInfo.ServicemanCategory.toPresentation(): MilitaryInfo.ServicemanCategory = when (this) {
        DomainMilitaryInfo.ServicemanCategory.MOBILIZED -> MilitaryInfo.ServicemanCategory.MOBILIZED
        DomainMilitaryInfo.ServicemanCategory.CADET -> MilitaryInfo.ServicemanCategory.CADET
        DomainMilitaryInfo.ServicemanCategory.CONTRACTOR -> MilitaryInfo.ServicemanCategory.CONTRACTOR
        DomainMilitaryInfo.ServicemanCategory.CONSCRIPT -> MilitaryInfo.ServicemanCategory.CONSCRIPT
    }
}
