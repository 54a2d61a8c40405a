/*
 * Holds the inputs for opening seat selection on one car of a trip. As a java.io.Serializable
 * class, its Trip and list fields must be serializable too.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import java.io.Serializable
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.train.seats.domain.models.Trip

class SeatsSelectionConfig(
    val trip: Trip,
    val carId: String,
    val serviceClassHash: String,
    val selectedPassengers: List<PassengerType>,
    val maxPassengerCount: Int,
    val scrollToServices: Boolean
) : Serializable
