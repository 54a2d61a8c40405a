package ru.torbetra.passengers.list.data.mappers

import org.joda.time.DateTime
import org.joda.time.Years
import ru.torbetra.passengers.list.data.Passenger.BirthInfo.AgeType

/**
 * Возрастная категория пассажира по дате рождения, по правилам продукта
 */
object PassengerAgeTypeMapper {

    /**
     * Возраст (полных лет), с которого начинается категория: младше [childFromAge] — младенец,
     * младше [adultFromAge] — ребёнок, иначе взрослый
     */
    sealed class Data(val childFromAge: Int, val adultFromAge: Int) {
        object Avia : Data(childFromAge = 2, adultFromAge = 12)
        object Train : Data(childFromAge = 5, adultFromAge = 10)
        object Bus : Data(childFromAge = 0, adultFromAge = 12)
        object General : Data(childFromAge = 2, adultFromAge = 18)
    }

    /** Без даты рождения категория не определена */
    fun map(birthday: DateTime?, data: Data, now: DateTime = DateTime.now()): AgeType {
        birthday ?: return AgeType.Empty
        val years = Years.yearsBetween(birthday, now).years
        return when {
            years < data.childFromAge -> AgeType.Infant
            years < data.adultFromAge -> AgeType.Child
            else -> AgeType.Adult
        }
    }
}
