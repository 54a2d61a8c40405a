/*
 * Contract for session storage of the selected passengers, which can be read, overwritten or
 * cleared.
 */
package ru.torbetra.train.wizard.data

import ru.torbetra.passengers.list.data.Passenger

/**
 * Хранилище всей необходимой информации о пассажирах.
 */
interface WizardPassengersDataSource {
    fun getSelectedPassengers(): List<Passenger>
    fun saveSelectedPassengers(passengers: List<Passenger>)
    fun clear()
}
