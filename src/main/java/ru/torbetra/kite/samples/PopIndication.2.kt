/*
 * Shows a clickable icon whose press feedback comes from the pop indication.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.indication.pop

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
