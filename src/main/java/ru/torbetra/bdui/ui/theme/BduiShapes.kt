/*
 * Shapes shared by area blocks.
 */
package ru.torbetra.bdui.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

internal object BduiShapes {
    val largeShape = RoundedCornerShape(16.dp)
}
