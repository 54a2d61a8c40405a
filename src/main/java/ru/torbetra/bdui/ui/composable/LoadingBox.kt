/*
 * A placeholder of the given size and shape shown while content loads.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.KiteTheme

@Composable
internal fun LoadingBox(
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.background(color = KiteTheme.colors.backgroundNeutral, shape = shape))
}
