/*
 * Shows a tooltip anchored to a seat. An empty box sized and offset to the seat's rect serves as
 * the anchor. The isVisible flag drives the tooltip state through an effect. The tooltip's
 * orientation depends on where the seat sits within a horizontal span given by offset and width.
 */
package ru.torbetra.train.car_scheme.ui.view

import android.graphics.Rect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.tooltip.Tooltip
import ru.torbetra.kite.tooltip.TooltipBox
import ru.torbetra.kite.tooltip.TooltipOrientation
import ru.torbetra.kite.tooltip.rememberTooltipPositionProvider
import ru.torbetra.kite.tooltip.rememberTooltipState

@Composable
internal fun SeatTooltip(
    rect: Rect,
    isVisible: Boolean,
    text: TextUiModel,
    seatNumber: String,
    width: Int,
    offset: Int,
    onDismissRequest: (String) -> Unit
) {
    // The rect's coordinates are read as dp and converted to pixels, so they can be compared with
    // the pixel-based offset and width.
    val left = LocalDensity.current.run {
        rect.left.dp.toPx()
    }
    val right = LocalDensity.current.run {
        rect.right.dp.toPx()
    }
    // As a worked case, left 50 at density 3 is 150 px. With offset 0 and width 1000, that gives
    // 0.15, which is under 0.2, so the tooltip is horizontal.
    val percentLeft = (left - offset) / width
    val percentRight = (right - offset) / width

    // Seats close to either edge show the tooltip sideways so it stays on screen
    val orientation = if (percentLeft < 0.2 || percentRight > 0.8) {
        TooltipOrientation.Horizontal
    } else {
        TooltipOrientation.Vertical
    }

    val tooltipState = rememberTooltipState(isVisible, isPersistent = true)

    // The effect restarts whenever isVisible changes and shows or dismisses the tooltip to match
    // it.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            tooltipState.show()
        } else {
            tooltipState.dismiss()
        }
    }

    TooltipBox(
        state = tooltipState,
        tooltip = {
            Tooltip {
                Text(
                    text = text.resolve(),
                    modifier = Modifier
                        .sizeIn(maxWidth = 200.dp)
                        .padding(vertical = 10.dp),
                    textAlign = TextAlign.Start
                )
            }
        },
        modifier = Modifier.offset(
            x = rect.left.dp,
            y = rect.top.dp
        ),
        positionProvider = rememberTooltipPositionProvider(orientation = orientation),
        onDismissRequest = { onDismissRequest(seatNumber) }
    ) {
        // The box has no content; it only gives the tooltip an anchor with the seat's size.
        Box(
            modifier = Modifier.size(
                width = rect.width().dp,
                height = rect.height().dp
            ),
            contentAlignment = Alignment.TopStart
        ) { }
    }
}
