/*
 * Load outcome carried to the reducer inside Load.Success.
 */
package ru.torbetra.passengers.list.domain

import ru.torbetra.passengers.list.data.Passenger

data class PassengersResult(
    val withLogin: Boolean,
    val isFiltered: Boolean,
    val passengers: List<Passenger>,
)
