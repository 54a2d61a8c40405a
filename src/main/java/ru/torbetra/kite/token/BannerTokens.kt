/*
 * Constant dp padding for banners: 16.dp horizontally and 4.dp vertically.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object BannerTokens {

    @JvmStatic
    public val layoutPaddingHorizontal: Dp
        get() = 16.dp

    @JvmStatic
    public val layoutPaddingVertical: Dp
        get() = 4.dp

}
