/*
 * Converts the Passenger model to a flat database row and back: enums become their names, dates
 * become yyyy-MM-dd strings through the shared date helpers, and reading rebuilds the age category
 * from the stored birthday with the given age thresholds.
 */
package ru.torbetra.passengers.list.data.mappers

import org.joda.time.LocalDate
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.db.PassengerEntity
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType

/**
 * Возрастная категория не хранится: она считается заново по дате рождения
 */
class PassengersEntityMapperImpl(
    override val ageTypeData: PassengerAgeTypeMapper.Data
) : PassengersEntityMapper<Passenger> {

    /**
     * A missing birth place is stored as an empty string because the column is NOT NULL, so it
     * reads back as an empty place rather than null.
     */
    override fun toEntity(passenger: Passenger): PassengerEntity = with(passenger) {
        PassengerEntity(
            id = id,
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            gender = gender.name,
            documentNumber = document.number,
            documentType = document.type.name,
            documentExpiration = toEntityString(document.expirationDate),
            militaryCategory = document.militaryInfo?.militaryCategory?.name,
            militaryServiceStartDate = document.militaryInfo?.serviceStartDate?.toString(),
            birthday = toEntityString(birthInfo.date),
            birthPlace = birthInfo.place.orEmpty(),
            citizenshipId = citizenshipId
        )
    }

    /**
     * Unknown gender or document-type names fall back to Empty instead of failing; militaryInfo
     * exists only when the stored category name matches a MilitaryCategoryDocumentType constant,
     * so a null or unknown category also drops the service start date.
     */
    override fun fromEntity(entity: PassengerEntity): Passenger = with(entity) {
        // Parsed once and used both as the date and for the age category, e.g. a 1990-05-01
        // birthday with Train thresholds (child from 5, adult from 10) gives Adult.
        val birthDate = toDateTime(birthday)
        Passenger(
            id = id,
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            gender = Gender.entries.firstOrNull { it.name == gender } ?: Gender.Empty,
            document = Passenger.Document(
                number = documentNumber,
                type = DocumentType.entries.firstOrNull { it.name == documentType } ?: DocumentType.Empty,
                expirationDate = toDateTime(documentExpiration),
                militaryInfo = MilitaryCategoryDocumentType.entries.firstOrNull { it.name == militaryCategory }?.let {
                    // The start date was written with LocalDate.toString, whose ISO yyyy-MM-dd
                    // text LocalDate.parse reads back.
                    Passenger.MilitaryInfo(it, militaryServiceStartDate?.let(LocalDate::parse))
                }
            ),
            birthInfo = Passenger.BirthInfo(
                date = birthDate,
                place = birthPlace,
                ageType = PassengerAgeTypeMapper.map(birthDate, ageTypeData)
            ),
            citizenshipId = citizenshipId
        )
    }
}
