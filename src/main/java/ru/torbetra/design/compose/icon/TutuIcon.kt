/*
 * An icon of the first-generation design system: a painter tinted with the given colour (the
 * theme's text colour by default).
 */
package ru.torbetra.design.compose.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.icon.Icon

@Composable
fun TutuIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TutuTheme.colors.blackberry,
) {
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}
