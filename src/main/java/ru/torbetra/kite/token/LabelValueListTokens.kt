/*
 * Gives gap and vertical padding values for a label–value list. It has a control variant and a
 * default variant, whose vertical padding is chosen by size (Large, Medium, Small) and contrast
 * (Plain, Small, Medium, Large).
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LabelValueListTokens {
    @JvmStatic val layoutControlGap: Dp get() = 0.dp
    @JvmStatic val layoutControlPaddingVertical: Dp get() = 0.dp
    @JvmStatic val layoutDefaultGap: Dp get() = 0.dp
    /**
     * Of the twelve size–contrast combinations, only four are non-zero: Large/Large at 2 dp, and
     * Medium with Small, Medium or Large contrast at 1, 1 and 2 dp. Plain contrast and every Small
     * size give 0 dp.
     */
    @JvmStatic val layoutDefaultPaddingVerticalSizeLargeContrastPlain: Dp get() = 0.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeLargeContrastSmall: Dp get() = 0.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeLargeContrastMedium: Dp get() = 0.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeLargeContrastLarge: Dp get() = 2.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeMediumContrastPlain: Dp get() = 0.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeMediumContrastSmall: Dp get() = 1.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeMediumContrastMedium: Dp get() = 1.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeMediumContrastLarge: Dp get() = 2.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeSmallContrastPlain: Dp get() = 0.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeSmallContrastSmall: Dp get() = 0.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeSmallContrastMedium: Dp get() = 0.dp
    @JvmStatic val layoutDefaultPaddingVerticalSizeSmallContrastLarge: Dp get() = 0.dp
}
