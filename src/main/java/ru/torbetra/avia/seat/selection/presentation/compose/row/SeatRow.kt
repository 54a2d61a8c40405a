/*
 * Draws one row of the seat map with Compose. SeatRow centres the row's seat blocks side by side
 * and places an Aisle cell, showing the row number, between each pair of neighbouring blocks.
 * SeatBlock lays its seats out in a line and can put each seat's column name above it. Both click
 * callbacks are passed down unchanged to every Seat.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.seat.selection.models.presentation.common.SeatSize
import ru.torbetra.avia.seat.selection.models.presentation.row.RowUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatBlockUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.presentation.compose.seat.Seat
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
internal fun SeatRow(
    showColumnNames: Boolean,
    rowUiModel: RowUiModel,
    onSeatClicked: (SeatUiModel) -> Unit,
    onSeatSelectedClick: (SeatUiModel) -> Unit,
) {
    val seatBlocks = rowUiModel.seatBlocks
    // The last index is remembered per seatBlocks instance, so it is worked out again only when a
    // different list arrives. For example, three blocks give lastIndex 2, so aisles are drawn
    // after indices 0 and 1, which makes two aisles. An empty list gives -1, but then the loop
    // does not run at all.
    val lastSeatBlockIndex = remember(seatBlocks) { mutableIntStateOf(seatBlocks.lastIndex) }
    // Bottom alignment keeps the seats and aisles on one baseline even when column names make the
    // seat blocks taller than the aisle cells.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        seatBlocks.forEachIndexed { index, seatBlock ->
            SeatBlock(showColumnNames, seatBlock, onSeatClicked, onSeatSelectedClick)
            // An aisle goes between seat blocks, not after the last one
            if (index != lastSeatBlockIndex.intValue) {
                Aisle(rowUiModel.rowNumber)
            }
        }
    }
}

@Composable
private fun ColumnName(text: String) {
    // The vertical padding adds 20dp in all to each column above its seat.
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 10.dp),
        color = TutuTheme.colors.halva,
        style = TutuTextStyles.paragraphL,
    )
}

@Composable
private fun SeatBlock(
    showColumnNames: Boolean,
    seatBlock: SeatBlockUiModel,
    onSeatClicked: (SeatUiModel) -> Unit,
    onSeatSelectedClick: (SeatUiModel) -> Unit,
) {
    Row(
        modifier = Modifier
            .wrapContentSize(),
        verticalAlignment = Alignment.Bottom
    ) {
        seatBlock.seats.forEach { seat ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The name sits in the same centred Column as its seat, so it stays horizontally
                // lined up over that seat.
                if (showColumnNames) ColumnName(text = seat.seatColumn)
                Seat(
                    seatUiModel = seat,
                    onSeatClicked = onSeatClicked,
                    onSeatSelectedClick = onSeatSelectedClick
                )
            }
        }
    }
}

@Composable
private fun Aisle(model: TextUiModel) {
    // The aisle takes a fixed square of the medium seat size plus 4dp padding on every side, and
    // the row number is centred inside it.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .size(SeatSize.MEDIUM.size),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            textAlign = TextAlign.Center,
            color = TutuTheme.colors.halva,
            text = model.resolve(),
            style = TutuTextStyles.roboto15
        )
    }
}
