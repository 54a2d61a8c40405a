/*
 * Serializable screen arguments: unavailable seat hashes grouped under string keys, plus the seats
 * already selected.
 */
package ru.torbetra.checkout.di.avia_seat_occupied

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat

data class AviaSeatOccupiedConfig(
    val unavailableSeats: Map<String, List<Seat.Hash>>,
    val selectedSeats: List<SelectedSeat>
) : Serializable
