/*
 * Renders a seat-map legend: a bold title, then one row per legend item in list order. Each row
 * shows a rounded colour swatch with an optional tinted icon loaded from a URL, a description, and
 * an optional price. Titles, descriptions, prices and colours are resolved from the UI model with
 * resolve() during composition.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.legend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.torbetra.avia.seat.selection.models.presentation.legend.LegendUiItem
import ru.torbetra.avia.seat.selection.models.presentation.legend.LegendUiModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun AviaSeatSelectionLegend(legendUiModel: LegendUiModel) {
    // fillMaxWidth followed by wrapContentWidth lets the content be narrower than the available
    // width and centres it horizontally in that case.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(text = legendUiModel.title.resolve(), style = TutuTextStyles.directBold17)
        Spacer(modifier = Modifier.height(8.dp))
        // Rows follow the list order; with an empty list only the title and the 8dp gap are drawn.
        legendUiModel.seatsInLegend.forEach {
            AviaSeatSelectionLegendItem(item = it)
        }
    }
}

@Composable
private fun AviaSeatSelectionLegendItem(item: LegendUiItem) {
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .wrapContentWidth(),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        AviaSeatSelectionSeatInLegend(item)
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = item.seatDescription.resolve(),
            style = TutuTextStyles.roboto15
        )
        // Pushes the optional price to the end of the row
        Spacer(modifier = Modifier.weight(1f))
        // With no price nothing is drawn here, and the weighted spacer still absorbs the leftover
        // width.
        item.seatPrice?.let {
            Text(text = it.resolve(), style = TutuTextStyles.roboto15)
        }
    }
}

@Composable
private fun AviaSeatSelectionSeatInLegend(item: LegendUiItem) {
    // The 24dp icon centred in this 28dp swatch leaves a 2dp margin of swatch colour on each side.
    Box(
        modifier = Modifier
            .size(28.dp)
            .background(shape = RoundedCornerShape(6.dp), color = item.color.resolve()),
        contentAlignment = Alignment.Center
    ) {
        // The image has no content description and is recoloured with the item's tint; without an
        // image only the coloured swatch shows.
        item.image?.let {
            AsyncImage(
                model = it.url,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(it.tint.resolve())
            )
        }
    }
}
