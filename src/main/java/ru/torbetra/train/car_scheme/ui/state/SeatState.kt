/*
 * Lists the display states a seat in the car scheme can take.
 */
package ru.torbetra.train.car_scheme.ui.state

enum class SeatState {
    Occupied,
    AvailableInOtherServiceClass,
    Selected,
    Available,
    Unavailable,
}
