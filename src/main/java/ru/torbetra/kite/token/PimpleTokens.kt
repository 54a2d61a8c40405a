/*
 * Holds colors and three size levels for a small pimple badge. Each level sets a size, a
 * horizontal padding, a bottom padding and a corner radius.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PimpleTokens {
    @JvmStatic val colorLightBackground = Color(0xD9, 0x43, 0x11, 0xFF)
    @JvmStatic val colorLightLabel = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorDarkBackground = Color(0xF0, 0x58, 0x24, 0xFF)
    @JvmStatic val colorDarkLabel = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val layout500Size = 20.dp
    @JvmStatic val layout500PaddingHorizontal = 4.dp
    @JvmStatic val layout500PaddingBottom = 1.dp
    /**
     * Each radius is half its size (20/10, 16/8 and 6/3), so a badge exactly as wide as its size
     * is drawn as a circle.
     */
    @JvmStatic val layout500BorderRadius = 10.dp
    @JvmStatic val layout400Size = 16.dp
    @JvmStatic val layout400PaddingHorizontal = 4.dp
    @JvmStatic val layout400PaddingBottom = 0.dp
    @JvmStatic val layout400BorderRadius = 8.dp
    @JvmStatic val layout100Size = 6.dp
    /**
     * Level 100 has zero padding on every side, which leaves a plain 6 dp round shape.
     */
    @JvmStatic val layout100PaddingHorizontal = 0.dp
    @JvmStatic val layout100PaddingBottom = 0.dp
    @JvmStatic val layout100BorderRadius = 3.dp
}
