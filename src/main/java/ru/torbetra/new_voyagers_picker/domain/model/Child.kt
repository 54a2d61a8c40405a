/*
 * Pairs one child voyager with the seat type chosen for it.
 */
package ru.torbetra.new_voyagers_picker.domain.model

import ru.torbetra.foundation.models.Voyager

data class Child(
    val value: Voyager,
    val seatType: SeatType,
)
