/*
 * Declares the contract for building one AllFlightsShowcase from a seat map, per-key seat price
 * lists and the passengers.
 */
package ru.torbetra.avia.seat.selection.domain.interactor

import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

interface AviaSeatSelectionInteractor {

    /**
     * Suspending, so implementations may move the work onto another dispatcher; non-empty argument
     * types keep an empty price map or passenger list from reaching it.
     */
    suspend fun getAllFlightsShowcase(
        seatMap: SeatMap,
        voyagersPrices: NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>>,
        passengers: NonEmptyList<Passenger>,
    ): AllFlightsShowcase
}
