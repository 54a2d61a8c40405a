/*
 * Previews a medium, primary FlexButton fixed at 320 dp wide, with an icon and a text label placed
 * together in its single content slot.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import androidx.compose.foundation.layout.size
import ru.torbetra.kite.button.FlexButton

@PreviewKite
@PreviewKiteRtl
@Composable
private fun FlexButtonPreview() {
    KitePreview {
        Column(
            modifier = Modifier.kitePadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Size, type and enabled are passed explicitly, and onClick is empty, so a press has
            // no effect beyond any visual feedback.
            FlexButton(
                content = {
                    Icon(Icons.heart, null)
                    Text("Label")
                },
                onClick = {},
                modifier = Modifier.width(320.dp),
                size = ButtonSize.Medium,
                type = ButtonType.Primary,
                enabled = true,
            )
        }
    }
}

/*
 * Shows a FlexButton with an empty click handler and no content, sized only by its modifier.
 */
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
