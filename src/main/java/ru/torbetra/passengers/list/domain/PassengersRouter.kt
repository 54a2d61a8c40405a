package ru.torbetra.passengers.list.domain

import ru.torbetra.passengers.list.data.Passenger

/**
 * Маршрутизация экрана списка пассажиров
 */
interface PassengersRouter {

    /** Отдаёт выбранных пассажиров; пустой список — создать нового */
    fun toPassengers(passengers: List<Passenger>)

    fun toLogin()
}
