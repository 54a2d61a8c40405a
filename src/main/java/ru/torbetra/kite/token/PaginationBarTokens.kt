/*
 * Holds fixed pagination bar colors for light and dark themes and dp sizes. The sizes fall into
 * two scales, Layout100 and Layout200, and each scale has three item sizes and a side width.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PaginationBarTokens {
    /**
     * Alpha 0x33 is 20% opacity, so the default background is a light tint rather than a solid
     * color.
     */
    @JvmStatic val colorLightDefaultBackground = Color(0x9F, 0xA2, 0xC2, 0x33)
    @JvmStatic val colorLightDefaultBar = Color(0x6B, 0x58, 0xFC, 0xFF)
    /**
     * Static variants are white: a background at 0x7F alpha, about half opacity, under an opaque
     * white bar.
     */
    @JvmStatic val colorLightStaticBackground = Color(0xFF, 0xFF, 0xFF, 0x7F)
    @JvmStatic val colorLightStaticBar = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorDarkDefaultBackground = Color(0x8F, 0x94, 0xB8, 0x33)
    @JvmStatic val colorDarkDefaultBar = Color(0xB6, 0xB6, 0xFC, 0xFF)
    @JvmStatic val colorDarkStaticBackground = Color(0xFF, 0xFF, 0xFF, 0x7F)
    @JvmStatic val colorDarkStaticBar = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val layoutLayoutGap = 8.dp
    @JvmStatic val layoutLayoutMiddleWidth = 60.dp
    /**
     * Every item is square, with height equal to width, and each step from Item100 to Item300 adds
     * 2 dp; Layout200 gives 4, 6 and 8 dp.
     */
    @JvmStatic val layoutLayout200Item300Height = 8.dp
    @JvmStatic val layoutLayout200Item300Width = 8.dp
    @JvmStatic val layoutLayout200Item200Height = 6.dp
    @JvmStatic val layoutLayout200Item200Width = 6.dp
    @JvmStatic val layoutLayout200Item100Height = 4.dp
    @JvmStatic val layoutLayout200Item100Width = 4.dp
    @JvmStatic val layoutLayout200SideWidth = 50.dp
    @JvmStatic val layoutLayout100Item300Height = 6.dp
    @JvmStatic val layoutLayout100Item300Width = 6.dp
    @JvmStatic val layoutLayout100Item200Height = 4.dp
    @JvmStatic val layoutLayout100Item200Width = 4.dp
    @JvmStatic val layoutLayout100Item100Height = 2.dp
    @JvmStatic val layoutLayout100Item100Width = 2.dp
    @JvmStatic val layoutLayout100SideWidth = 42.dp
}
