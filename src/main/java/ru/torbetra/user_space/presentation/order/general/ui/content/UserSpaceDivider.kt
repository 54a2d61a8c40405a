/*
 * Draws a Material divider line that uses the theme's cloud color by default, and callers may pass
 * their own modifier or color.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuTheme

@Composable
fun UserSpaceDivider(
    modifier: Modifier = Modifier,
    color: Color = TutuTheme.colors.cloud,
) {
    Divider(
        modifier = modifier,
        color = color,
    )
}
