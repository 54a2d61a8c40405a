/*
 * Describes a saved passenger as nested immutable data classes. A Passenger holds a Document,
 * which may carry MilitaryInfo, and a BirthInfo, which always has an AgeType. Every class
 * implements Serializable, because Java serialization of a Passenger writes each nested value in
 * turn. Being data classes, they compare by field values and can be copied with single fields
 * changed.
 */
package ru.torbetra.passengers.list.data

import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.cache.models.Gender
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType

/**
 * Сохранённый пассажир пользователя
 */
data class Passenger(
    val id: String,
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val gender: Gender,
    val document: Document,
    val birthInfo: BirthInfo,
    val citizenshipId: String?
) : Serializable {

    /**
     * Документ пассажира
     */
    data class Document(
        val number: String,
        val type: DocumentType,
        val expirationDate: DateTime?,
        val militaryInfo: MilitaryInfo?
    ) : Serializable

    /**
     * Данные военного документа: категория и дата начала службы
     */
    data class MilitaryInfo(
        val militaryCategory: MilitaryCategoryDocumentType,
        val serviceStartDate: LocalDate?
    ) : Serializable

    /**
     * Дата и место рождения, и возрастная категория пассажира
     */
    data class BirthInfo(
        val date: DateTime?,
        val place: String?,
        val ageType: AgeType
    ) : Serializable {

        enum class AgeType {
            Adult,
            Child,
            Infant,
            /**
             * Empty is a constant of its own beside Adult, Child and Infant. This lets ageType
             * stay non-null even when no category applies, unlike the nullable date and place next
             * to it.
             */
            Empty
        }
    }
}
