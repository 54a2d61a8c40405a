/*
 * Turns server passenger items into Passenger models: items without an id are dropped, missing
 * text fields become empty strings, unknown gender and document types become Empty, and the age
 * category comes from the parsed birthday with the given thresholds.
 */
package ru.torbetra.passengers.list.data.mappers

import ru.torbetra.core.data.api.GenderType
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.core.data.api.user.passengers.PassengerDataItem
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender

/**
 * Пассажир без id пропускается: его нельзя ни выбрать, ни удалить
 */
class PassengersResponseMapperImpl(
    override val ageTypeData: PassengerAgeTypeMapper.Data
) : PassengersResponseMapper<Passenger> {

    /**
     * mapNotNull keeps the input order and skips only items without an id, e.g. three items where
     * the second lacks an id give two passengers.
     */
    override fun mapFrom(items: List<PassengerDataItem>): List<Passenger> = items.mapNotNull { item ->
        val id = item.id ?: return@mapNotNull null
        // A blank or unparsable birthday gives null, so the date stays empty and ageType becomes
        // Empty instead of raising an error.
        val birthday = toDateTime(item.birthday)
        Passenger(
            id = id,
            lastName = item.lastName.orEmpty(),
            firstName = item.firstName.orEmpty(),
            middleName = item.middleName,
            gender = when (item.sex) {
                // Any other sex value, including null, falls to the else branch and becomes
                // Gender.Empty.
                GenderType.MALE -> Gender.Male
                GenderType.FEMALE -> Gender.Female
                else -> Gender.Empty
            },
            document = Passenger.Document(
                number = item.documentNumber.orEmpty(),
                type = item.documentType.toDocumentType(),
                expirationDate = toDateTime(item.documentExpiration),
                militaryInfo = null
            ),
            birthInfo = Passenger.BirthInfo(
                date = birthday,
                place = item.birthPlace.orEmpty(),
                ageType = PassengerAgeTypeMapper.map(birthday, ageTypeData)
            ),
            citizenshipId = item.citizenship
        )
    }
}

/**
 * The receiver is nullable, so a missing document type, like any server type without a listed
 * counterpart, reaches else and becomes Empty; DriverLicense is never produced by this mapping.
 */
internal fun PassengerDocumentType?.toDocumentType(): DocumentType = when (this) {
    PassengerDocumentType.INNER_PASSPORT -> DocumentType.RussianPassport
    PassengerDocumentType.OUTER_PASSPORT -> DocumentType.InternationalPassport
    PassengerDocumentType.FOREIGN_DOCUMENT -> DocumentType.ForeignDocument
    PassengerDocumentType.BIRTH_CERTIFICATE -> DocumentType.BirthCertificate
    PassengerDocumentType.MILITARY_DOC -> DocumentType.MilitaryCard
    PassengerDocumentType.DOCUMENT_MILITARY_OFFICER -> DocumentType.MilitaryOfficerId
    PassengerDocumentType.SAILOR_DOC -> DocumentType.SailorPassport
    PassengerDocumentType.LOST_PASSPORT_CERTIFICATE -> DocumentType.LostPassportCertificate
    PassengerDocumentType.PRISON_RELEASE_CERTIFICATE -> DocumentType.PrisonReleaseCertificate
    PassengerDocumentType.REFUGEE_CERTIFICATE -> DocumentType.RefugeeCertificate
    PassengerDocumentType.REFUGEE_IDENTITY -> DocumentType.RefugeeIdentity
    PassengerDocumentType.RUSSIAN_TEMPORARY_IDENTITY_CARD -> DocumentType.RussianTemporaryIdentityCard
    PassengerDocumentType.STATELESS_PERSON_IDENTITY_CARD -> DocumentType.StatelessPersonIdentityCard
    else -> DocumentType.Empty
}
