package ru.torbetra.passengers.list.data.cache.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Пассажир в базе на устройстве; даты хранятся строками yyyy-MM-dd, перечисления — их именами
 */
@Entity(tableName = "passengers")
data class PassengerEntity(
    @PrimaryKey val id: String,
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val gender: String,
    val documentNumber: String,
    val documentType: String,
    val documentExpiration: String?,
    val militaryCategory: String?,
    val militaryServiceStartDate: String?,
    val birthday: String?,
    val birthPlace: String,
    val citizenshipId: String?
)
