/*
 * Draws a loading placeholder for a panel: two shimmering rows, each with one rounded bar in place
 * of a text line. It takes no data.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.content_block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.text.TextHint

@Composable
internal fun PanelLoader(
    modifier: Modifier = Modifier,
) {
    // The panel always fills the width first, and the caller's modifier is chained after it, so
    // the caller's padding or size settings apply on top of that.
    Panel(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
    ) {
        repeat(2) {
            Cell(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmer(),
            ) {
                // The hint bar is 20 dp tall and 175/343 (about 0.51) of the row width, with the
                // theme's extraLarge rounded shape.
                PrimaryLabelValue(
                    label = {
                        TextHint(
                            modifier = Modifier
                                .background(
                                    color = PanelColors.secondary,
                                    shape = MaterialTheme.shapes.extraLarge,
                                )
                                .height(height = 20.dp)
                                .fillMaxWidth(fraction = 175f / 343),
                        )
                    },
                )
            }
        }
    }
}
