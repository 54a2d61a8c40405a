/*
 * The service classes that the picker offers.
 */
package ru.torbetra.passenger.picker.presentation.model

enum class PickerTravelClass {
    Economy, Business, First
}
