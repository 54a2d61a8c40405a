/*
 * Chooses the texts for a dialog shown when seats the passengers picked turn out to be taken.
 * build passes the unavailable seat hashes, grouped under string keys, and the current selection
 * to evaluateSeatAvailability. That method counts how many selected hashes are among the
 * unavailable ones, and the count picks a title, a description and a button text. build then wraps
 * them into an AviaSeatOccupiedViewState.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied.builder

import javax.inject.Inject

import ru.torbetra.avia.seat.selection.R
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.ui.avia_seat_occupied.state.AviaSeatOccupiedViewState
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaSeatOccupiedViewStateBuilder @Inject constructor() {
    fun build(
        unavailableSeats: Map<String, List<Seat.Hash>>,
        selectedSeats: List<SelectedSeat>,
    ): AviaSeatOccupiedViewState {
        // The Triple is destructured in the order title, description, button text, so every when
        // branch below must keep that order.
        val (title, description, reselectSeatsBtnText) = evaluateSeatAvailability(
            unavailableSeats,
            selectedSeats
        )

        return AviaSeatOccupiedViewState(
            title = title,
            description = description,
            reselectSeatsBtnText = reselectSeatsBtnText,
        )
    }

    private fun evaluateSeatAvailability(
        unavailableSeats: Map<String, List<Seat.Hash>>,
        selectedSeats: List<SelectedSeat>,
    ): Triple<TextUiModel, TextUiModel, TextUiModel> {
        // Only seats for which isAvailable holds are counted, and infants and passengers without a
        // seat hash are dropped, so this total can be smaller than the number of passengers.
        val allSelectedHashes = selectedSeats
            .filter { it.isAvailable }
            .flatMap { it.passengerDetails }
            .filter { it.age != PassengerType.INFANT }
            .mapNotNull { it.seatDetails?.seatHash }

        // Unavailable seats that were selected by one of the passengers
        val occupiedHashes = unavailableSeats
            .flatMap { (_, hashes) -> hashes }
            .filter { hash ->
                allSelectedHashes.any { it == hash }
            }

        // Branch order matters: one occupied seat out of one selected matches the single-seat case
        // first, so the all-seats texts need at least two occupied seats, unless both counts are
        // zero, which also lands in the all-seats branch.
        return when {
            occupiedHashes.size == 1 -> {
                Triple(
                    TextResource(R.string.aviaseat_cant_select_seat_one_seat_title),
                    TextResource(R.string.aviaseat_one_seat_occupied_description),
                    TextResource(R.string.aviaseat_select_another_seat),
                )
            }

            // Example: three selected hashes with two of them occupied gives the plural texts for
            // some of the seats.
            occupiedHashes.size > 1 && occupiedHashes.size < allSelectedHashes.size -> {
                Triple(
                    TextResource(R.string.aviaseat_cant_select_seat_few_seats_title),
                    TextResource(R.string.aviaseat_few_seats_occupied_description),
                    TextResource(R.string.aviaseat_select_another_seats),
                )
            }

            occupiedHashes.size == allSelectedHashes.size -> {
                Triple(
                    TextResource(R.string.aviaseat_cant_select_seat_all_seats_title),
                    TextResource(R.string.aviaseat_all_seats_occupied_description),
                    TextResource(R.string.aviaseat_select_another_seats),
                )
            }

            else -> {
                // Reached when seats were selected but none is occupied, or when a hash listed
                // under several keys pushes the occupied count above the selected count; the
                // single-seat texts are reused here.
                Triple(
                    TextResource(R.string.aviaseat_cant_select_seat_one_seat_title),
                    TextResource(R.string.aviaseat_one_seat_occupied_description),
                    TextResource(R.string.aviaseat_select_another_seat),
                )
            }
        }
    }
}
