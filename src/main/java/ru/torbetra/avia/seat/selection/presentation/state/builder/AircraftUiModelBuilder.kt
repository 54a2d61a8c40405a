/*
 * Builds the seat map UI model for an aircraft from its showcase. It takes the first deck,
 * flattens its row blocks into one row list and maps each row into a row model. Each row model's
 * seat blocks hold one state per seat, and each state comes from SeatsStateBuilder. The focused
 * segment hash, selected seats and passengers are threaded unchanged through every level, so all
 * seats are judged against the same selection.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder

import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.avia.seat.selection.models.domain.showcase.AircraftShowcase
import ru.torbetra.avia.seat.selection.models.presentation.aircraft.AircraftUiModel
import ru.torbetra.avia.seat.selection.models.presentation.row.RowUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatBlockUiModel
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Row
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AircraftUiModelBuilder @Inject constructor(
    private val seatsStateBuilder: SeatsStateBuilder,
) {
    fun buildAircraft(
        aircraftShowcase: AircraftShowcase,
        selectedSeats: List<SelectedSeat>,
        passengers: NonEmptyList<Passenger>,
        focusedSegmentHash: String
    ): AircraftUiModel {
        // This holds all decks of the aircraft; when there are none, the aircraft model gets an
        // empty row list.
        val deck = aircraftShowcase.aircraft.decks
        // Only the first deck is shown
        val aircraftRows: ImmutableList<RowUiModel> = if (deck.isEmpty()) {
            persistentListOf()
        } else {
            // Row blocks are concatenated in order, so rows from separate blocks form one list.
            // For example, blocks of 3 and 4 rows give 7 row models.
            deck.first().rowBlocks
                .flatMap { it.rows }
                .mapTo(immutableListBuilder<RowUiModel>()) { row ->
                    mapRow(row, aircraftShowcase, selectedSeats, passengers, focusedSegmentHash)
                }
                .build()
        }
        return AircraftUiModel(aircraftRows)
    }

    private fun mapRow(
        row: Row,
        aircraftShowcase: AircraftShowcase,
        selectedSeats: List<SelectedSeat>,
        passengers: NonEmptyList<Passenger>,
        focusedSegmentHash: String
    ): RowUiModel {
        // A fresh random id is made on every build, so the same row gets a different id each time
        // the aircraft is rebuilt. This id cannot match rows across rebuilds.
        val rowId = UUID.randomUUID().toString()
        // The label is the row number's string form, so row 12 shows as "12".
        val rowNumber = PlainText(row.number.toString())
        val seatBlocks = row.seatBlocks
            .mapTo(immutableListBuilder<SeatBlockUiModel>()) { seatBlock ->
                mapSeatBlock(
                    focusedSegmentHash,
                    seatBlock.seats,
                    aircraftShowcase,
                    selectedSeats,
                    passengers
                )
            }
            .build()

        return RowUiModel(rowId, rowNumber, seatBlocks)
    }

    /**
     * Maps one block of seats, which is never empty by its type, into a block model that keeps the
     * seat order.
     */
    private fun mapSeatBlock(
        focusedSegmentHash: String,
        seatBlock: NonEmptyList<Seat>,
        aircraftShowcase: AircraftShowcase,
        selectedSeats: List<SelectedSeat>,
        passengers: NonEmptyList<Passenger>,
    ): SeatBlockUiModel {
        val seats = seatBlock
            .mapTo(immutableListBuilder()) {
                // Only the seat's hash comes from the seat itself. The rest of its state is built
                // from the shared showcase, selections, passengers and focused segment.
                seatsStateBuilder.build(focusedSegmentHash, aircraftShowcase, it.hash, selectedSeats, passengers)
            }
            .build()

        return SeatBlockUiModel(seats)
    }
}
