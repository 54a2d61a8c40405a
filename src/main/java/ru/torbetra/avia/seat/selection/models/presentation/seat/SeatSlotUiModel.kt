/*
 * Describes what one seat slot draws: nothing at all, or a sized Main or Front slot. Each
 * non-empty slot carries its content and a separate image field for the selected state.
 */
package ru.torbetra.avia.seat.selection.models.presentation.seat

import ru.torbetra.avia.seat.selection.models.presentation.common.IconOnSeatUiModel
import ru.torbetra.avia.seat.selection.models.presentation.common.SeatSize
import ru.torbetra.avia.seat.selection.models.presentation.common.ThemedUiColor

sealed interface SeatSlotUiModel {

    object Empty : SeatSlotUiModel
    data class Main(
        val size: SeatSize,
        val backgroundColor: ThemedUiColor,
        val content: SlotContent,
        val selectedSlotContent: SlotContent.Image
    ) : SeatSlotUiModel

    /**
     * Unlike Main, Front has no background colour.
     */
    data class Front(
        val size: SeatSize,
        val content: SlotContent,
        val selectedSlotContent: SlotContent.Image
    ) : SeatSlotUiModel
}
