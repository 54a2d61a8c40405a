/*
 * Bundles the picker's passenger limit, initial selections and service classes into one
 * Serializable value.
 */
package ru.torbetra.passenger.picker

import java.io.Serializable
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass

data class PassengerPickerConfig(
    val maxPassengersCount: Int,
    val passengersType: PassengersType,
    val selectedPassengers: SelectedPassengers,
    val selectedServiceClass: PickerTravelClass,
    val availableServiceClasses: Set<PickerTravelClass>,
    val product: Product? = null,
) : Serializable
