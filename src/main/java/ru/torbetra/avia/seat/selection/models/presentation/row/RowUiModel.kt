/*
 * Holds one row of the seat map for display: a hash, the row label text and the row's seat blocks
 * in an immutable list.
 */
package ru.torbetra.avia.seat.selection.models.presentation.row

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatBlockUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class RowUiModel(
    val hash: String,
    val rowNumber: TextUiModel,
    val seatBlocks: ImmutableList<SeatBlockUiModel>,
)
