/*
 * Renders a tooltip's description entries as one text block, one entry per line, in the icecream
 * color with the direct13 style. An empty description list produces an empty Text rather than no
 * Text.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.seat

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import ru.torbetra.avia.seat.selection.presentation.compose.AviaSeatsSelectionTextStyles
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Tooltip
import ru.torbetra.design.compose.TutuTheme

@Composable
internal fun SeatTooltipDescription(tooltip: Tooltip) {
    Text(
        text = tooltip.labels.description.joinToString("\n"),
        color = TutuTheme.colors.icecream,
        style = AviaSeatsSelectionTextStyles.direct13,
    )
}
