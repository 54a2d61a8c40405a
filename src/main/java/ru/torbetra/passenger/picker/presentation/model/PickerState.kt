/*
 * The picker's choices: an adult count, children and infants as lists of ages, and the class.
 */
package ru.torbetra.passenger.picker.presentation.model

internal data class PickerState(
    val adults: Int,
    val children: List<Int>,
    val infants: List<Int>,
    val travelClass: PickerTravelClass
)
