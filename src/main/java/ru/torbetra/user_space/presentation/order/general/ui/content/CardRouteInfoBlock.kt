/*
 * Shows an order card's departure and arrival side by side, each as a cell with date, time,
 * terminal and city. CardRouteInfoBlock gives both points equal width in a Row and aligns them on
 * TimeLabelLine. RoutePoint builds each cell and tags its time text with timeLabel, which reports
 * that line so the Row can shift a point without a date until both times sit level.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.order.general.model.CardRoutePointInfoUiModel

@Composable
fun CardRouteInfoBlock(
    departureInfo: CardRoutePointInfoUiModel,
    arrivalInfo: CardRoutePointInfoUiModel,
    modifier: Modifier = Modifier,
    onDepartureTerminalClick: (() -> Unit)? = null,
    onArrivalTerminalClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both points share one modifier. weight(1f) splits the width left after the 8.dp gap
        // evenly. alignBy overrides Alignment.Top, so the points line up on TimeLabelLine instead
        // of their tops. Example: if departure's time starts 20 px down, below its date, and
        // arrival's starts at 0, the Row places arrival 20 px lower.
        Modifier
            .weight(1f)
            .alignBy(TimeLabelLine)
            .let { lineModifier ->
                RoutePoint(
                    model = departureInfo,
                    onTerminalClick = onDepartureTerminalClick,
                    modifier = lineModifier,
                )
                RoutePoint(
                    model = arrivalInfo,
                    onTerminalClick = onArrivalTerminalClick,
                    modifier = lineModifier,
                )
            }
    }
}

@Composable
private fun RoutePoint(
    model: CardRoutePointInfoUiModel,
    onTerminalClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Read once so every label except a clickable terminal uses the surrounding content colour.
    val labelColor = LocalContentColor.current
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Medium,
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Large
    ) {
        // A null date emits no row, so the time moves to the top of the cell; the alignment line
        // then keeps it level with the other point.
        model.date?.let {
            SecondaryLabelValue(
                label = { Text(it.resolve()) },
                color = labelColor
            )
        }
        // This label carries TimeLabelLine, which the Row reads through the Cell at the label's
        // offset within it.
        PrimaryLabelValue(
            label = { Text(model.time.resolve()) },
            modifier = Modifier.timeLabel(),
            style = TypographyStyle.Accent,
            color = labelColor
        )
        val resolvedTerminalName = model.terminalName.resolve()

        // A callback makes the terminal name clickable and brand-coloured; without one it looks
        // like the other secondary labels.
        if (onTerminalClick != null) {
            SecondaryLabelValue(
                label = {
                    Text(resolvedTerminalName)
                },
                modifier = Modifier.clickableElement(onTerminalClick),
                color = KiteTheme.colors.contentBrandPrimary
            )
        } else {
            SecondaryLabelValue(
                label = { Text(resolvedTerminalName) },
                color = labelColor
            )
        }

        SecondaryLabelValue(
            label = {
                Text(model.localityName.resolve())
            },
            color = labelColor
        )
    }
}

// Reports the top of the time label as TimeLabelLine so neighbouring route points align on it.
private fun Modifier.timeLabel() = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // A line value of 0 marks the label's top edge; the label's size and position stay as
    // measured.
    layout(placeable.width, placeable.height, mapOf(TimeLabelLine to 0)) {
        placeable.place(0, 0)
    }
}

/**
 * If a layout gets this line from more than one child, the larger offset, the lower one, wins.
 */
private val TimeLabelLine = HorizontalAlignmentLine { old, new -> maxOf(old, new) }

@Composable
@Preview
private fun CardRouteInfoBlockPreview() {
    // Arrival has no date and only departure has a terminal callback, so the preview shows the
    // alignment shift and both terminal styles.
    CardRouteInfoBlock(
        departureInfo = CardRoutePointInfoUiModel(
            date = PlainText("29 сен, пн"),
            time = PlainText("23:50"),
            localityName = PlainText("Москва"),
            terminalName = PlainText("Шереметьево SVO")
        ),
        arrivalInfo = CardRoutePointInfoUiModel(
            date = null,
            time = PlainText("4:30"),
            localityName = PlainText("Ижевск"),
            terminalName = PlainText("IJK")
        ),
        onDepartureTerminalClick = {}
    )
}
