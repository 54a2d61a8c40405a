/*
 * Read-and-overwrite access to the selected passengers, without the clear operation of the data
 * source.
 */
package ru.torbetra.train.wizard.data

import ru.torbetra.passengers.list.data.Passenger

/**
 * Репозиторий с информацией о пассажирах WizardPassengersDataSource на одном сеансе.
 */
interface WizardPassengersRepository {
    fun getSelectedPassengers(): List<Passenger>
    fun saveSelectedPassengers(passengers: List<Passenger>)
}
