/*
 * Four orientations plus UNKNOWN, used as a Seat's back position.
 */
package ru.torbetra.train.car_scheme.ui.model

enum class DetailedSeatPosition {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    UNKNOWN
}
