/*
 * Holds the default width, height, padding, distance and colour for a tip; padding and distance
 * come from TipPadding's _500 entry.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
object TipDefaults {
    val width: Dp = 42.dp
    val height: Dp = 9.dp
    val horizontalPadding: Dp = TipPadding._500.horizontalPadding
    val verticalPadding: Dp = TipPadding._500.verticalPadding
    val distance: Dp = TipPadding._500.distance
    val color: TipColor = TipColor.Primary
}
