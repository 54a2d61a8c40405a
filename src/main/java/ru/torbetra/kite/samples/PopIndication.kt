/*
 * Previews PopIndication on a row 240 by 44 dp in size, holding five heart icons spread evenly
 * with SpaceBetween.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import androidx.compose.foundation.clickable
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.indication.pop

@PreviewKite
@Composable
private fun PopIndicationPreview() = KitePreview {
    // Both backgrounds fill the same 240×44 dp area, and the second is painted over the first.
    // kiteIndication comes after the 16 dp horizontal padding, so it gets only the inner 208×44 dp
    // area (240 − 2×16).
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .background(GlobalStyle.colors.backgroundNeutralFaint)
            .size(width = 240.dp, height = 44.dp)
            .background(GlobalStyle.colors.backgroundLightOpaqueDefault)
            .padding(horizontal = 16.dp)
            .kiteIndication(PopIndication),
    ) {
        Icon(Icons.heart, null)
        Icon(Icons.heart, null)
        Icon(Icons.heart, null)
        Icon(Icons.heart, null)
        Icon(Icons.heart, null)
    }
}

/*
 * Shows a clickable icon whose press feedback comes from the pop indication.
 */
@Composable
private fun PopIndicationSample() {
    // A null interactionSource leaves clickable to supply its own.
    RichIcon(
        icon = { Icons.Filled.Done },
        modifier = Modifier.clickable(
            interactionSource = null,
            indication = pop(),
            onClick = {},
        ),
    )
}
