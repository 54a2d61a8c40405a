/*
 * Converts travel document data between the validated domain model and the API model, in both
 * directions. Dates, document type, serviceman category and citizenship go through the injected
 * mappers, while the document number is copied as is.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.DocumentInfoApiModel
import ru.torbetra.checkout.core.data.mappers.cache.ServicemanCategoryMapper
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedDocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedMilitaryInfo

class DocumentInfoMapper @Inject constructor(
    private val localDateMapper: LocalDateMapper,
    private val servicemanCategoryMapper: ServicemanCategoryMapper,
    private val typeMapper: DocumentInfoTypeMapper
) {

    /**
     * Outbound direction: each nullable part stays null when absent. The type is always resolved,
     * because DocumentInfoTypeMapper has a code for every document type. Expiry is sent as an RFC
     * 3339 string and the military start date in the YYYYMMDD form.
     */
    fun map(documentInfo: ValidatedDocumentInfo): DocumentInfoApiModel {
        return DocumentInfoApiModel(
            documentType = typeMapper.map(documentInfo.type),
            number = documentInfo.number,
            issueCountryIso3 = documentInfo.citizenship?.iso3?.value,
            expiredAt = documentInfo.expiredAt?.let(localDateMapper::mapToRFC3339String),
            militaryType = documentInfo.militaryInfo?.category?.let(servicemanCategoryMapper::map),
            militaryStartDate = documentInfo.militaryInfo?.serviceStartDate?.let(
                localDateMapper::mapToYYYYMMDD
            ),
        )
    }

    /**
     * Inbound direction: if the API type code has no matching domain type, error() throws
     * IllegalStateException, so a document is never rebuilt without a type. Military info is built
     * only when a military type is present, and its start date stays optional.
     */
    fun map(documentInfo: DocumentInfoApiModel): ValidatedDocumentInfo {
        return ValidatedDocumentInfo(
            type = typeMapper.map(documentInfo.documentType)
                ?: error("Тип документа - обязательный параметр при сохранении вояжера"),
            number = documentInfo.number,
            // A missing issue country is passed on as an empty code
            citizenship = ISO3.create(documentInfo.issueCountryIso3.orEmpty())
                ?.let { ValidatedDocumentInfo.Citizenship(countryName = "", iso3 = it) },
            expiredAt = documentInfo.expiredAt?.let(localDateMapper::mapFromRFC3339String),
            militaryInfo = documentInfo.militaryType
                ?.let(servicemanCategoryMapper::map)
                ?.let {
                    ValidatedMilitaryInfo(
                        category = it,
                        serviceStartDate = documentInfo.militaryStartDate
                            ?.let(localDateMapper::mapFromYYYYMMDD)
                    )
                }
        )
    }
}
