/*
 * Tells whether the picker counts passengers (transport) or guests (hotels); it picks the titles
 * and the error wording.
 */
package ru.torbetra.passenger.picker

enum class PassengersType {
    PASSENGERS, GUESTS
}
