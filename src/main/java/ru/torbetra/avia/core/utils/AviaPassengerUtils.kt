/*
 * Converts an avia API passenger into the shared passengers-list Passenger model. Gender, document
 * type and age type are mapped between the two enum sets. Last and first names are required, and a
 * null one throws IllegalArgumentException. When the API id is empty, a stable id is derived from
 * the passenger's own fields, so the same data always gets the same id.
 */
package ru.torbetra.avia.core.utils

import ru.torbetra.avia.core.logic.api.model.Passenger as AviaPassenger
import ru.torbetra.avia.core.logic.api.model.enums.AgeType as AviaAgeType
import ru.torbetra.avia.core.logic.api.model.enums.DocumentType as AviaDocumentType
import ru.torbetra.avia.core.logic.api.model.enums.Gender as AviaGender
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender

fun createPassenger(passenger: AviaPassenger): Passenger {
    val id = getPassengerId(passenger)
    val lastName = requireNotNull(passenger.lastName) { "lastName is null" }
    val firstName = requireNotNull(passenger.firstName) { "firstName is null" }
    // Both a null gender and any constant other than MALE or FEMALE map to Gender.Empty.
    val gender = when (passenger.gender) {
        AviaGender.MALE -> Gender.Male
        AviaGender.FEMALE -> Gender.Female
        else -> Gender.Empty
    }
    val documentNumber = passenger.document?.number
    val documentExpiration = passenger.document?.expiration
    // No else branch is present, so a new document type constant added to the API enum breaks
    // compilation until it is mapped here. A missing document gives Empty.
    val documentType = when (passenger.document?.documentType) {
        null -> DocumentType.Empty
        AviaDocumentType.PASSPORT -> DocumentType.RussianPassport
        AviaDocumentType.INTERNATIONAL -> DocumentType.InternationalPassport
        AviaDocumentType.BIRTH_CERTIFICATE -> DocumentType.BirthCertificate
        AviaDocumentType.FOREIGN -> DocumentType.ForeignDocument
        AviaDocumentType.DRIVER_LICENSE -> DocumentType.DriverLicense
    }
    // The number is empty and the expiration null when there is no document, so the Document object
    // is always created, even when it is empty.
    val document = Passenger.Document(documentNumber.orEmpty(), documentType, documentExpiration, null)
    val birthInfo = Passenger.BirthInfo(
        passenger.birthdayDate,
        "",
        when (passenger.ageType) {
            AviaAgeType.INFANT -> Passenger.BirthInfo.AgeType.Infant
            AviaAgeType.CHILD -> Passenger.BirthInfo.AgeType.Child
            AviaAgeType.ADULT -> Passenger.BirthInfo.AgeType.Adult
        }
    )
    return Passenger(
        id = id,
        lastName = lastName,
        firstName = firstName,
        middleName = passenger.middleName,
        gender = gender,
        document = document,
        birthInfo = birthInfo,
        citizenshipId = passenger.citizenshipCountryId
    )
}

private fun getPassengerId(passenger: AviaPassenger): String {
    // Only an empty id triggers generation. Any non-empty id from the API is kept as it is.
    return passenger.id.ifEmpty { generateId(passenger) }
}

@Suppress("MAGIC_NUMBER")
private fun generateId(passenger: AviaPassenger): String {
    return with(passenger) {
        // Missing optional fields add nothing to the joined text. The id is the decimal
        // String.hashCode of that text, so it can be negative, as in -4217.
        listOf(
            lastName,
            firstName,
            middleName,
            gender?.valueName.orEmpty(),
            document?.number.orEmpty(),
            document?.expiration?.millis?.toString().orEmpty(),
            document?.documentType?.valueName.orEmpty(),
            birthdayDate?.millis?.toString().orEmpty(),
            citizenshipCountryId.orEmpty()
        ).joinToString(separator = "").hashCode().toString()
    }
}
