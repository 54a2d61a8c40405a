/*
 * Three layout gaps in Dp, stepping 4 dp from 16 to 24.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.JvmStatic

object TileTokens {
    @JvmStatic
    val LayoutGapSmall: Dp get() = 16.dp

    @JvmStatic
    val LayoutGapMedium: Dp get() = 20.dp

    @JvmStatic
    val LayoutGapLarge: Dp get() = 24.dp
}
