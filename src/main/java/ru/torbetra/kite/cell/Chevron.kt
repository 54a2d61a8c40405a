/*
 * The chevron at the end of a cell that leads somewhere: a small right-pointing arrow in the
 * secondary content colour.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Composable
fun Chevron() {
    Icon(
        icon = Icons.angle_arrow_small_right_outline,
        tint = KiteTheme.colors.contentNeutralSecondary,
    )
}
