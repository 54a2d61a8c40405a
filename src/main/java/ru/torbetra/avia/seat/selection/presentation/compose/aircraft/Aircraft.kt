/*
 * Adds one lazy list item per seat row and passes both seat click callbacks on to every row
 * unchanged.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.aircraft

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.row.RowUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.presentation.compose.row.SeatRow

internal fun LazyListScope.aircraft(
    aircraftUiModel: ImmutableList<RowUiModel>,
    onSeatClicked: (seat: SeatUiModel) -> Unit,
    onSeatSelectedClick: (seat: SeatUiModel) -> Unit
) {
    // Each row is keyed by its hash so row state follows the row when the list changes. Only index
    // 0 shows the seat letters, so they appear once, above the first row.
    itemsIndexed(aircraftUiModel, key = { _, item -> item.hash }) { index, item ->
        SeatRow(
            showColumnNames = index == 0,
            rowUiModel = item,
            onSeatClicked = onSeatClicked,
            onSeatSelectedClick = onSeatSelectedClick
        )
    }
}
