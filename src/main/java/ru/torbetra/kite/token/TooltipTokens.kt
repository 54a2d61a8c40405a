/*
 * Gives tooltip layout sizes in Dp for two variants, 500 and 400, each with content padding, tip
 * padding, minimum size and a distance value.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.JvmStatic

object TooltipTokens {
    @JvmStatic
    val Layout500PaddingHorizontal: Dp get() = 16.dp

    @JvmStatic
    val Layout500PaddingVertical: Dp get() = 4.dp

    @JvmStatic
    val Layout500TipPaddingHorizontal: Dp get() = 11.dp

    @JvmStatic
    val Layout500TipPaddingVertical: Dp get() = 11.dp

    /**
     * Width and height minimums are equal only in the 500 variant; the 400 variant keeps the 64 dp
     * width but drops height to 18 dp.
     */
    @JvmStatic
    val Layout500MinWidth: Dp get() = 64.dp

    @JvmStatic
    val Layout500MinHeight: Dp get() = 64.dp

    @JvmStatic
    val Layout500Distance: Dp get() = 6.dp

    @JvmStatic
    val Layout400PaddingHorizontal: Dp get() = 8.dp

    @JvmStatic
    val Layout400PaddingVertical: Dp get() = 0.dp

    @JvmStatic
    val Layout400TipPaddingHorizontal: Dp get() = 6.dp

    @JvmStatic
    val Layout400TipPaddingVertical: Dp get() = 6.dp

    @JvmStatic
    val Layout400MinWidth: Dp get() = 64.dp

    @JvmStatic
    val Layout400MinHeight: Dp get() = 18.dp

    @JvmStatic
    val Layout400Distance: Dp get() = 4.dp
}
