/*
 * Holds the raw color and dimension values from which the PaginationBarColor and PaginationBarSize
 * presets are assembled. Colors are built from red, green, blue and alpha integers in the range 0
 * to 255, so alpha 51 gives the 20% opacity in the comments and 127 gives roughly 50% (127 / 255 ≈
 * 0.498). The layout values come in two scales: names containing 100 feed the _100 size and names
 * containing 200 feed the _200 size, while the gap and middle width are shared.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object PaginationBarTokens {
    /**
     * colorLightDefaultBackground
     *
     * Цвет: #9FA2C2[20%]
     */
    @JvmStatic
    public val colorLightDefaultBackground: Color get() = Color(159, 162, 194, 51)

    /**
     * colorLightDefaultBar
     *
     * Цвет: #6B58FC[100%]
     */
    @JvmStatic
    public val colorLightDefaultBar: Color get() = Color(107, 88, 252, 255)

    /**
     * colorLightStaticBackground
     *
     * Цвет: #FFFFFF[50%]
     */
    @JvmStatic
    public val colorLightStaticBackground: Color get() = Color(255, 255, 255, 127)

    /**
     * colorLightStaticBar
     *
     * Цвет: #FFFFFF[100%]
     */
    @JvmStatic
    public val colorLightStaticBar: Color get() = Color(255, 255, 255, 255)

    /**
     * colorDarkDefaultBackground
     *
     * Цвет: #8F94B8[20%]
     */
    @JvmStatic
    public val colorDarkDefaultBackground: Color get() = Color(143, 148, 184, 51)

    /**
     * colorDarkDefaultBar
     *
     * Цвет: #B6B6FC[100%]
     */
    @JvmStatic
    public val colorDarkDefaultBar: Color get() = Color(182, 182, 252, 255)

    /**
     * colorDarkStaticBackground
     *
     * Цвет: #FFFFFF[50%]
     */
    @JvmStatic
    public val colorDarkStaticBackground: Color get() = Color(255, 255, 255, 127)

    /**
     * colorDarkStaticBar
     *
     * Цвет: #FFFFFF[100%]
     */
    @JvmStatic
    public val colorDarkStaticBar: Color get() = Color(255, 255, 255, 255)

    /**
     * layoutLayoutGap
     */
    @JvmStatic
    public val layoutLayoutGap: Dp get() = 8.dp

    /**
     * layoutLayoutMiddleWidth
     */
    @JvmStatic
    public val layoutLayoutMiddleWidth: Dp get() = 60.dp

    /**
     * layoutLayout200Item300Height
     */
    @JvmStatic
    public val layoutLayout200Item300Height: Dp get() = 8.dp

    /**
     * layoutLayout200Item300Width
     */
    @JvmStatic
    public val layoutLayout200Item300Width: Dp get() = 8.dp

    /**
     * layoutLayout200Item200Height
     */
    @JvmStatic
    public val layoutLayout200Item200Height: Dp get() = 6.dp

    /**
     * layoutLayout200Item200Width
     */
    @JvmStatic
    public val layoutLayout200Item200Width: Dp get() = 6.dp

    /**
     * layoutLayout200Item100Height
     */
    @JvmStatic
    public val layoutLayout200Item100Height: Dp get() = 4.dp

    /**
     * layoutLayout200Item100Width
     */
    @JvmStatic
    public val layoutLayout200Item100Width: Dp get() = 4.dp

    /**
     * layoutLayout200SideWidth
     */
    @JvmStatic
    public val layoutLayout200SideWidth: Dp get() = 50.dp

    /**
     * layoutLayout100Item300Height
     */
    @JvmStatic
    public val layoutLayout100Item300Height: Dp get() = 6.dp

    /**
     * layoutLayout100Item300Width
     */
    @JvmStatic
    public val layoutLayout100Item300Width: Dp get() = 6.dp

    /**
     * layoutLayout100Item200Height
     */
    @JvmStatic
    public val layoutLayout100Item200Height: Dp get() = 4.dp

    /**
     * layoutLayout100Item200Width
     */
    @JvmStatic
    public val layoutLayout100Item200Width: Dp get() = 4.dp

    /**
     * layoutLayout100Item100Height
     */
    @JvmStatic
    public val layoutLayout100Item100Height: Dp get() = 2.dp

    /**
     * layoutLayout100Item100Width
     */
    @JvmStatic
    public val layoutLayout100Item100Width: Dp get() = 2.dp

    /**
     * layoutLayout100SideWidth
     */
    @JvmStatic
    public val layoutLayout100SideWidth: Dp get() = 42.dp
}
