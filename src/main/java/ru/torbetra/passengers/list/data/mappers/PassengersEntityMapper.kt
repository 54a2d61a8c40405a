package ru.torbetra.passengers.list.data.mappers

import ru.torbetra.passengers.list.data.cache.db.PassengerEntity

/**
 * Переводит пассажира [T] в запись базы и обратно
 */
interface PassengersEntityMapper<T> {

    val ageTypeData: PassengerAgeTypeMapper.Data

    fun toEntity(passenger: T): PassengerEntity

    fun fromEntity(entity: PassengerEntity): T
}
