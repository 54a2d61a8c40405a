/*
 * Shows a FlexButton with an empty click handler and no content, sized only by its modifier.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.button.FlexButton

/**
 * Private, so it can be called only within this file.
 */
@Composable
private fun FlexButtonSample() {
    FlexButton(
        onClick = { },
        modifier = Modifier.size(width = 240.dp, height = 50.dp)
    ) { }
}
