package ru.torbetra.passengers.list.domain

import java.io.Serializable

/**
 * Сколько пассажиров нужно в заказе
 */
sealed class PassengersInOrderConfig : Serializable {

    /** Столько-то пассажиров любого возраста */
    data class AnyAgeType(val passengersCount: Int) : PassengersInOrderConfig()
}
