/*
 * Constant dp paddings for cards in Large and XSmall variants, covering the outer layout, the
 * header in default and banner modes, and the content. Unlike the other token objects these are
 * stored properties with backing fields, set once when the object is first used.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object CardTokens {

    @JvmStatic
    public val layoutLargeContentPaddingBottomDefault: Dp = 20.dp

    @JvmStatic
    public val layoutLargeContentPaddingTopDefault: Dp = 8.dp

    /**
     * Content top padding has a default and an addon-small value: 8 and 18 dp for Large, 8 and 10
     * dp for XSmall.
     */
    @JvmStatic
    public val layoutLargeContentPaddingTopAddonSmall: Dp = 18.dp

    @JvmStatic
    public val layoutLargeHeaderBannerPaddingTop: Dp = 24.dp

    /**
     * A header in banner mode has no bottom padding in either variant.
     */
    @JvmStatic
    public val layoutLargeHeaderBannerPaddingBottom: Dp = 0.dp

    @JvmStatic
    public val layoutLargeHeaderDefaultPaddingTop: Dp = 12.dp

    @JvmStatic
    public val layoutLargeHeaderDefaultPaddingBottom: Dp = 12.dp

    @JvmStatic
    public val layoutLargeLayoutPaddingTop: Dp = 20.dp

    @JvmStatic
    public val layoutLargeLayoutPaddingHorizontal: Dp = 24.dp

    @JvmStatic
    public val layoutXSmallContentPaddingBottomDefault: Dp = 12.dp

    @JvmStatic
    public val layoutXSmallContentPaddingTopDefault: Dp = 8.dp

    @JvmStatic
    public val layoutXSmallContentPaddingTopAddonSmall: Dp = 10.dp

    @JvmStatic
    public val layoutXSmallHeaderBannerPaddingTop: Dp = 16.dp

    @JvmStatic
    public val layoutXSmallHeaderBannerPaddingBottom: Dp = 0.dp

    @JvmStatic
    public val layoutXSmallHeaderDefaultPaddingTop: Dp = 4.dp

    @JvmStatic
    public val layoutXSmallHeaderDefaultPaddingBottom: Dp = 4.dp

    @JvmStatic
    public val layoutXSmallLayoutPaddingTop: Dp = 20.dp

    @JvmStatic
    public val layoutXSmallLayoutPaddingHorizontal: Dp = 16.dp

}
