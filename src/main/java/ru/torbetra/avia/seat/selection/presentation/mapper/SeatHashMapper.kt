/*
 * Finds a seat's UI model in the seat map state by its hash. It searches every element of
 * state.aircraft, then each one's seat blocks, then their seats, in order.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.presentation.state.screen.SeatMapState
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SeatHashMapper @Inject constructor() {

    /**
     * All matches are flattened and the first is taken, so a duplicated hash resolves to its
     * earliest occurrence and an unknown hash returns null.
     */
    fun mapToSeat(
        state: SeatMapState,
        seatHash: Seat.Hash
    ): SeatUiModel? = state.aircraft.rows
        .flatMap { aircraftUiModel ->
            aircraftUiModel.seatBlocks
                .flatMap { seatBlockUiModel ->
                    seatBlockUiModel.seats
                        .filter { it.hash == seatHash }
                }
        }
        .firstOrNull()
}
