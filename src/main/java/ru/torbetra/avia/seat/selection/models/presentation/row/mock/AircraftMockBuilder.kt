/*
 * Entry points of a preview DSL. Each one creates a fresh builder, runs the caller's block with
 * that builder as receiver, and returns the result of build(). aircraft nests row, seatBlock and
 * seat builders, while seatSlot and slotContent pass their own reified type on to build.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row.mock

import ru.torbetra.avia.seat.selection.models.presentation.aircraft.AircraftUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatSlotUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SlotContent

internal fun aircraft(block: AircraftPreviewUiModelBuilder.() -> Unit): AircraftUiModel {
    return AircraftPreviewUiModelBuilder().apply(block).build()
}

internal fun seat(block: SeatPreviewUiModelBuilder.() -> Unit): SeatUiModel {
    return SeatPreviewUiModelBuilder().apply(block).build()
}

/**
 * T must be reified here because the builder compares T::class to pick the subclass it creates, so
 * call it as seatSlot<SeatSlotUiModel.Main> { ... }.
 */
internal inline fun <reified T : SeatSlotUiModel> seatSlot(block: SeatSlotPreviewUiModelBuilder.() -> Unit): T {
    return SeatSlotPreviewUiModelBuilder().apply(block).build()
}

internal inline fun <reified T : SlotContent> slotContent(block: SlotContentPreviewBuilder.() -> Unit): T {
    return SlotContentPreviewBuilder().apply(block).build()
}

private const val WHITE = "#FFFFFF"
