/*
 * Draws a fixed 24 dp icon from the Icons.angle_arrow_small_right_outline painter, tinted with the
 * caller's color, and includes a preview that shows it in a theme color.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun ArrowRightIcon(color: Color) {
    // With a null contentDescription, accessibility services treat the icon as decorative.
    Icon(
        painter = rememberPainter(Icons.angle_arrow_small_right_outline),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp),
        tint = color,
    )
}

@Composable
@Preview
private fun ArrowRightIconPreview() {
    ArrowRightIcon(color = TutuTheme.colors.blackberry_0d7)
}
