/*
 * Builds one seat block from seats added in call order. Seats can come from a nested builder block
 * or from an already built SeatUiModel, and build freezes them into an immutable list.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row.mock

import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatBlockUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel

@AircraftPreviewDslMarker
internal class SeatBlockPreviewUiModelBuilder {
    private val seats: MutableList<SeatUiModel> = mutableListOf()

    fun seat(block: SeatPreviewUiModelBuilder.() -> Unit) {
        seats.add(
            SeatPreviewUiModelBuilder().apply(block).build()
        )
    }

    /**
     * Appends the given instance as it is, so seats made with the top-level seat function can sit
     * next to inline ones.
     */
    fun seat(seatUiModel: SeatUiModel) {
        seats.add(seatUiModel)
    }

    fun build(): SeatBlockUiModel {
        return SeatBlockUiModel(
            seats = seats.toImmutableList()
        )
    }
}
