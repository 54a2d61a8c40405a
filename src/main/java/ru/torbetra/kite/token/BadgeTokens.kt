/*
 * Holds fixed dp spacing for badges in five sizes, from 400 down to 50, split into label padding
 * and outer layout measurements. Every value is a getter that returns a constant with no backing
 * field. @JvmStatic lets Java read each value straight from the class.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object BadgeTokens {

    /**
     * Label horizontal padding is 2.dp at every size, and only the bottom padding drops to 1.dp
     * from size 200 down.
     */
    @JvmStatic
    public val layoutLabel400PaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLabel400PaddingHorizontal: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLabel300PaddingBottom: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLabel300PaddingHorizontal: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLabel200PaddingBottom: Dp
        get() = 1.dp

    @JvmStatic
    public val layoutLabel200PaddingHorizontal: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLabel100PaddingBottom: Dp
        get() = 1.dp

    @JvmStatic
    public val layoutLabel100PaddingHorizontal: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLabel50PaddingBottom: Dp
        get() = 1.dp

    @JvmStatic
    public val layoutLabel50PaddingHorizontal: Dp
        get() = 2.dp

    /**
     * Minimum height shrinks with each step: 32, 28, 24, 20 and 18 dp for sizes 400, 300, 200, 100
     * and 50.
     */
    @JvmStatic
    public val layoutLayout400MinHeight: Dp
        get() = 32.dp

    /**
     * Only size 400 spaces its children; the gap is 0.dp for every smaller size.
     */
    @JvmStatic
    public val layoutLayout400Gap: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLayout400BorderRadius: Dp
        get() = 10.dp

    /**
     * Horizontal padding has three variants, and at size 400 icon-only is 2.dp tighter than
     * default while curvy is 2.dp wider.
     */
    @JvmStatic
    public val layoutLayout400PaddingHorizontalDefault: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayout400PaddingHorizontalIconOnly: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayout400PaddingHorizontalCurvy: Dp
        get() = 10.dp

    @JvmStatic
    public val layoutLayout300MinHeight: Dp
        get() = 28.dp

    @JvmStatic
    public val layoutLayout300Gap: Dp
        get() = 0.dp

    @JvmStatic
    public val layoutLayout300BorderRadius: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayout300PaddingHorizontalDefault: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayout300PaddingHorizontalIconOnly: Dp
        get() = 4.dp

    @JvmStatic
    public val layoutLayout300PaddingHorizontalCurvy: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutLayout200MinHeight: Dp
        get() = 24.dp

    @JvmStatic
    public val layoutLayout200Gap: Dp
        get() = 0.dp

    /**
     * From size 200 down the border radius stays at 6.dp.
     */
    @JvmStatic
    public val layoutLayout200BorderRadius: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayout200PaddingHorizontalDefault: Dp
        get() = 4.dp

    /**
     * At size 200 icon-only padding equals the default of 4.dp, unlike the other sizes.
     */
    @JvmStatic
    public val layoutLayout200PaddingHorizontalIconOnly: Dp
        get() = 4.dp

    @JvmStatic
    public val layoutLayout200PaddingHorizontalCurvy: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayout100MinHeight: Dp
        get() = 20.dp

    @JvmStatic
    public val layoutLayout100Gap: Dp
        get() = 0.dp

    @JvmStatic
    public val layoutLayout100BorderRadius: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayout100PaddingHorizontalDefault: Dp
        get() = 4.dp

    @JvmStatic
    public val layoutLayout100PaddingHorizontalIconOnly: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLayout100PaddingHorizontalCurvy: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayout50MinHeight: Dp
        get() = 18.dp

    @JvmStatic
    public val layoutLayout50Gap: Dp
        get() = 0.dp

    @JvmStatic
    public val layoutLayout50BorderRadius: Dp
        get() = 6.dp

    @JvmStatic
    public val layoutLayout50PaddingHorizontalDefault: Dp
        get() = 2.dp

    @JvmStatic
    public val layoutLayout50PaddingHorizontalIconOnly: Dp
        get() = 1.dp

    /**
     * Size 50 has the smallest paddings: 2, 1 and 4 dp for default, icon-only and curvy.
     */
    @JvmStatic
    public val layoutLayout50PaddingHorizontalCurvy: Dp
        get() = 4.dp

}
