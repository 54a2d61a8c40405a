/*
 * Provides the spacing for a label–value group: a table item gap, the content paddings and gap,
 * and one set of header paddings, gap and icon offset for each of six header sizes from XLarge to
 * XxSmall. All values are constant dp getters.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LabelValueGroupTokens {
    @JvmStatic val layoutTableItemGap: Dp get() = 4.dp
    /**
     * Content has no top padding and 8 dp below, the same as its 8 dp gap between items.
     */
    @JvmStatic val layoutContentPaddingTop: Dp get() = 0.dp
    @JvmStatic val layoutContentPaddingBottom: Dp get() = 8.dp
    @JvmStatic val layoutContentGap: Dp get() = 8.dp
    /**
     * The header gap is 4 dp at every size, and only the vertical padding varies. For example,
     * XLarge totals 8 + 6 = 14 dp and Medium 8 + 10 = 18 dp.
     */
    @JvmStatic val layoutHeaderXLargePaddingTop: Dp get() = 8.dp
    @JvmStatic val layoutHeaderXLargePaddingBottom: Dp get() = 6.dp
    @JvmStatic val layoutHeaderXLargeGap: Dp get() = 4.dp
    @JvmStatic val layoutHeaderXLargeIconPaddingTop: Dp get() = 0.dp
    @JvmStatic val layoutHeaderLargePaddingTop: Dp get() = 8.dp
    @JvmStatic val layoutHeaderLargePaddingBottom: Dp get() = 8.dp
    @JvmStatic val layoutHeaderLargeGap: Dp get() = 4.dp
    @JvmStatic val layoutHeaderLargeIconPaddingTop: Dp get() = 0.dp
    @JvmStatic val layoutHeaderMediumPaddingTop: Dp get() = 8.dp
    @JvmStatic val layoutHeaderMediumPaddingBottom: Dp get() = 10.dp
    @JvmStatic val layoutHeaderMediumGap: Dp get() = 4.dp
    /**
     * The icon top offset is 1 dp only at Medium and XxSmall; every other size uses 0.
     */
    @JvmStatic val layoutHeaderMediumIconPaddingTop: Dp get() = 1.dp
    @JvmStatic val layoutHeaderSmallPaddingTop: Dp get() = 8.dp
    @JvmStatic val layoutHeaderSmallPaddingBottom: Dp get() = 10.dp
    @JvmStatic val layoutHeaderSmallGap: Dp get() = 4.dp
    @JvmStatic val layoutHeaderSmallIconPaddingTop: Dp get() = 0.dp
    @JvmStatic val layoutHeaderXSmallPaddingTop: Dp get() = 6.dp
    @JvmStatic val layoutHeaderXSmallPaddingBottom: Dp get() = 10.dp
    @JvmStatic val layoutHeaderXSmallGap: Dp get() = 4.dp
    @JvmStatic val layoutHeaderXSmallIconPaddingTop: Dp get() = 0.dp
    @JvmStatic val layoutHeaderXxSmallPaddingTop: Dp get() = 6.dp
    @JvmStatic val layoutHeaderXxSmallPaddingBottom: Dp get() = 10.dp
    @JvmStatic val layoutHeaderXxSmallGap: Dp get() = 4.dp
    @JvmStatic val layoutHeaderXxSmallIconPaddingTop: Dp get() = 1.dp
}
