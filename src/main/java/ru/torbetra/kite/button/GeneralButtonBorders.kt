/*
 * Gives ButtonBorders a fixed 2 dp border width in the default, disabled and hovered states.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface GeneralButtonBorders : ButtonBorders {
    override val width: Dp get() = 2.dp
    override val widthDisabled: Dp get() = 2.dp
    override val widthHovered: Dp get() = 2.dp
}
