/*
 * Renders a bus information block in Compose: a header built from the model's title, followed by
 * one cell for each trip segment. BusInfoBlock stacks the header above a column of segments, and
 * Segment turns each segment's optional route, vehicle model and amenity lines into labels inside
 * a cell. A preview function builds a two-segment sample model and passes it to BusInfoBlock.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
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
import ru.torbetra.user_space.presentation.order.bus.model.BusInfoUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite

@Composable
internal fun BusInfoBlock(
    model: BusInfoUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        GeneralHeaderKite(model.title.resolve())
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Segments appear in list order, and an empty list leaves only the header.
            model.segments.forEach {
                Segment(it)
            }
        }
    }
}

@Composable
private fun Segment(
    segment: BusInfoUiModel.Segment,
    modifier: Modifier = Modifier,
) {
    // Read once outside the cell so every label uses the surrounding content colour.
    val textColor = LocalContentColor.current
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Medium,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small,
        rightAddon = { },
    ) {
        // Each label appears only when its value is non-null, so a segment with no route starts
        // with its model line.
        segment.route?.let {
            PrimaryLabelValue(
                label = { Text(it.resolve()) },
                labelColor = textColor,
                typographyStyle = TypographyStyle.Accent,
            )
        }
        segment.model?.let {
            SecondaryLabelValue(
                label = { Text(it.resolve()) },
                labelColor = textColor,
            )
        }
        // A null or empty amenities list adds no lines, and each entry gets its own label: the
        // first preview segment shows two amenity lines.
        segment.amenitiesInfo?.forEach {
            SecondaryLabelValue(
                label = { Text(it.resolve()) },
                labelColor = textColor,
            )
        }
    }
}

@Composable
fun BusInfoBlockPreview() {
    val busInfo = BusInfoUiModel(
        title = PlainText("Об автобусах"),
        segments = persistentListOf(
            BusInfoUiModel.Segment(
                route = PlainText("Санкт-Петербург – Ярославль"),
                model = PlainText("Ford Transit, 2015"),
                amenitiesInfo = listOf(
                    PlainText("Туалет\u00A0·\u00A0Wi-Fi"),
                    PlainText("Шторы\u00A0и\u00A0тонировка\u00A0окон\u00A0·\u00A0Мультимедиа"),
                ),
            ),
            BusInfoUiModel.Segment(
                route = PlainText("Ярославль – Киров"),
                model = PlainText("Ford Transit, 2015"),
                amenitiesInfo = listOf(
                    PlainText("Wi-Fi"),
                ),
            ),
        ),
    )
    BusInfoBlock(model = busInfo)
}
