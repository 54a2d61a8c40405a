/*
 * Shows an enabled SliderCell with a padded text headline and one padded text item as its trailing
 * content.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.SliderCell

@Composable
private fun SliderCellSample() {
    SliderCell(
        headlineContent = {
            TextContent(
                text = "Europlan (как PDF)",
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        },
        enabled = true,
    ) {
        // Uses the same 16.dp horizontal padding as the headline text.
        TextContent(
            text = "Любая цена",
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
