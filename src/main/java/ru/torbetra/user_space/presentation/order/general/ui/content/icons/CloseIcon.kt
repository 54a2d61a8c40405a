/*
 * Shows the Icons.cross_outline painter through TutuIcon and runs the caller's onClick on each
 * tap; the preview passes an empty handler.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.icons

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun CloseIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TutuIcon(
        painter = rememberPainter(Icons.cross_outline),
        contentDescription = null,
        modifier = modifier.clickable(onClick = onClick)
    )
}

@Composable
@Preview
private fun CloseIconPreview() {
    CloseIcon { }
}
