/*
 * What the picker hands back: the chosen counts (adults, children, infants), every passenger's
 * age and the class, or a dismissal.
 */
package ru.torbetra.passenger.picker

import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass

sealed class PassengerPickerOutput {

    data class Result(
        val passengersCount: List<Int>,
        val passengerAges: List<Int>,
        val serviceClass: PickerTravelClass
    ) : PassengerPickerOutput()

    object Dismiss : PassengerPickerOutput()
}
