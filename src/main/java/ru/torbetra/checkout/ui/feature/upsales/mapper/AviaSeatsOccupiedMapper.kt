/*
 * Finds, for each flight segment, the seats that passengers have chosen but that the current seat
 * map marks unavailable, and then clears those choices. getSeatsBySegment flattens every aircraft
 * segment's decks, row blocks, rows and seat blocks into one seat list keyed by segment hash.
 * mapAviaSeatsUpsaleToOccupiedSeatHashes matches the passengers' seat details against that list to
 * build a map of segment hash to seat hashes. mapToOccupiedSeats then takes that map and drops the
 * matching seat details, so it depends on the first method's output.
 */
package ru.torbetra.checkout.ui.feature.upsales.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Deck
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Row
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.RowBlock
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatBlock
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristicType
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaSeatsOccupiedMapper @Inject constructor() {

    /**
     * Collects, per segment hash, the hashes of seats selected by passengers
     * that the seat map now marks as unavailable.
     */
    fun mapAviaSeatsUpsaleToOccupiedSeatHashes(aviaSeatsUpsale: Upsale?): Map<String, List<Seat.Hash>> {
        // This holds every seat of each segment, and the unavailability check happens in the filter
        // below.
        val allSeats = getSeatsBySegment(aviaSeatsUpsale)
        // The lambda always returns a pair, so every segment on the seat map gets an entry, even
        // when its list is empty.
        val occupiedSeats = allSeats.mapNotNull {
            val selectedSeats = aviaSeatsUpsale?.selectedSeats.orEmpty()
            // A passenger matches when the seat number as a string and the column both equal their
            // seat details on the same segment, and the seat is flagged UNAVAILABLE. For example,
            // seat 12 in column A matches seatNumber "12" with seatColumn "A". Passengers without
            // seat details never match.
            it.key to selectedSeats.flatMap { selectedSeat ->
                selectedSeat.passengerDetails
                    .filter { selectedPassenger ->
                        it.value.any { seat ->
                            seat.number.toString() == selectedPassenger.seatDetails?.seatNumber
                                    && seat.column == selectedPassenger.seatDetails?.seatColumn
                                    && selectedSeat.segmentHash == it.key
                                    && seat.seatCharacteristics.contains(SeatCharacteristicType.UNAVAILABLE.typeName)
                        }
                    }.mapNotNull { passenger ->
                        passenger.seatDetails?.seatHash
                    }
            }
        }
        return occupiedSeats.toNonEmptyMap()
    }

    /**
     * Drops the seat details of passengers whose seat is listed as unavailable for its segment.
     */
    fun mapToOccupiedSeats(
        selectedSeats: List<SelectedSeat>,
        unavailableSeats: Map<String, List<Seat.Hash>>,
    ): List<SelectedSeat> {
        return selectedSeats.map { selectedSeat ->
            val newSelectedPassengersDetails = selectedSeat.passengerDetails.map { details ->
                val seatDetails = details.seatDetails
                // A segment missing from the map falls back to an empty list, so its seats are
                // kept. Details that are already null stay null.
                details.copy(
                    seatDetails = seatDetails.takeIf { seatDetails?.seatHash !in unavailableSeats[selectedSeat.segmentHash].orEmpty() },
                )
            }
            // Only passengerDetails is replaced, and all other fields of the selected seat are
            // copied over unchanged.
            selectedSeat.copy(
                passengerDetails = newSelectedPassengersDetails,
            )
        }
    }

    private fun getSeatsBySegment(aviaSeatsUpsale: Upsale?): Map<String, List<Seat>> {
        // A null anywhere in the upsale chain gives an empty map. If two aircraft segments share a
        // segment hash, associateBy keeps the later one.
        return aviaSeatsUpsale?.box?.seatMap?.aircraftSegments?.associateBy(
            { it.segment.segmentHash },
            { aircraftSegment ->
                aircraftSegment.aircraft.decks
                    .flatMap { deck: Deck -> deck.rowBlocks }
                    .flatMap { rowBlock: RowBlock -> rowBlock.rows }
                    .flatMap { row: Row -> row.seatBlocks }
                    .flatMap { seatBlock: SeatBlock -> seatBlock.seats }
            },
        ).orEmpty()
    }
}
