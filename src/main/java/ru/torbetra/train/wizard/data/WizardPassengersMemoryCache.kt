/*
 * Keeps selected passengers in an in-memory list, where save replaces all entries and clear
 * empties it.
 */
package ru.torbetra.train.wizard.data

import ru.torbetra.passengers.list.data.Passenger

/**
 * Хранилище информации о пассажирах WizardPassengersDataSource на одном сеансе.
 */
class WizardPassengersMemoryCache : WizardPassengersDataSource {
    private val cache: MutableList<Passenger> = mutableListOf()

    override fun getSelectedPassengers(): List<Passenger> {
        // Returns the live backing list, so a later save or clear changes what earlier callers
        // hold.
        return cache
    }

    override fun saveSelectedPassengers(passengers: List<Passenger>) {
        val snapshot = passengers.toList()
        cache.clear()
        cache.addAll(snapshot)
    }

    override fun clear() {
        cache.clear()
    }
}
