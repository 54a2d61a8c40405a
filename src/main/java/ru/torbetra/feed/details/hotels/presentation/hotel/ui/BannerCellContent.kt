/*
 * Renders a banner as a small-contrast cell with the title above the subtitle. The class is itself
 * a composable function value, so a caller can build it from two strings and invoke it wherever a
 * `@Composable () -> Unit` slot is expected.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

internal class BannerCellContent(
    private val title: String,
    private val subtitle: String,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // The 16dp horizontal and 4dp vertical padding is applied around the cell, not inside it.
        Cell(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
            contrast = CellContrast.Small,
        ) {
            // The title goes in the primary slot with accent typography, and the subtitle keeps
            // the secondary slot's default style.
            PrimaryLabelValue(
                {
                    Text(text = title)
                },
                typographyStyle = TypographyStyle.Accent,
            )

            SecondaryLabelValue({
                Text(text = subtitle)
            })
        }
    }
}
