/*
 * Forwards both calls unchanged to the injected data source and keeps no state of its own, so the
 * list it returns is whatever the source returns.
 */
package ru.torbetra.train.wizard.data

import ru.torbetra.passengers.list.data.Passenger

/**
 * Репозиторий с информацией о пассажирах WizardPassengersDataSource на одном сеансе.
 */
class WizardPassengersRepositoryImpl(
    private val source: WizardPassengersDataSource
) : WizardPassengersRepository {

    override fun getSelectedPassengers(): List<Passenger> {
        return source.getSelectedPassengers()
    }

    override fun saveSelectedPassengers(passengers: List<Passenger>) {
        source.saveSelectedPassengers(passengers)
    }
}
