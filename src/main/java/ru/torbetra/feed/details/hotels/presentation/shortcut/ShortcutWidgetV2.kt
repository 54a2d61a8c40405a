/*
 * Defines two private composable lambdas, each drawing one icon with a null content description: a
 * small down arrow and a circled cross.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut

import androidx.compose.runtime.Composable
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

private val lambda1: @Composable () -> Unit = {
    Icon(rememberPainter(Icons.angle_arrow_small_down_outline), null)
}

private val lambda2: @Composable () -> Unit = {
    Icon(rememberPainter(Icons.cross_circle), null)
}
