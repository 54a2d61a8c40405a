/*
 * Constant dp spacing for carousels: item gaps named by size from Xs to Xxl, plus horizontal
 * padding for the arrows.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object CarouselTokens {

    /**
     * Gaps are 8.dp for Xs and Sm and 16.dp from Md upward.
     */
    @JvmStatic
    public val layoutGapXs: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutGapSm: Dp
        get() = 8.dp

    @JvmStatic
    public val layoutGapMd: Dp
        get() = 16.dp

    @JvmStatic
    public val layoutGapLg: Dp
        get() = 16.dp

    @JvmStatic
    public val layoutGapXl: Dp
        get() = 16.dp

    @JvmStatic
    public val layoutGapXxl: Dp
        get() = 16.dp

    @JvmStatic
    public val layoutArrowPaddingHorizontal: Dp
        get() = 16.dp

}
