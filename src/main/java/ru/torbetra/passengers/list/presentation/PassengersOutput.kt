package ru.torbetra.passengers.list.presentation

import ru.torbetra.passengers.list.data.Passenger

/**
 * Родитель экрана списка, которому отдаются выбранные пассажиры
 */
interface PassengersOutput {

    fun onPassengers(list: List<Passenger>)
}
