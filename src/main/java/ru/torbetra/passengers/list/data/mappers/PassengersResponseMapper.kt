package ru.torbetra.passengers.list.data.mappers

import ru.torbetra.core.data.api.user.passengers.PassengerDataItem

/**
 * Переводит пассажиров из ответа сервера в модель [T]
 */
interface PassengersResponseMapper<T> {

    val ageTypeData: PassengerAgeTypeMapper.Data

    fun mapFrom(items: List<PassengerDataItem>): List<T>
}
