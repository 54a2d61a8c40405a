/*
 * Defines the fixed set of size presets for LabelValueGroup, each bundling a header text style, a
 * header icon size and the dp paddings and gaps around the header and content. The private
 * constructor means only the six companion instances exist, so callers pick a preset rather than
 * build one. entries lists them in ascending size order, and toString maps an instance back to its
 * preset name.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.RichIconSize

/**
 * Marked Immutable so Compose can treat an instance as unchanging after construction; all
 * properties are internal vals, readable only inside the module.
 */
@Immutable
class LabelValueGroupStyle private constructor(
    internal val headerRichIconSize: RichIconSize,
    internal val layoutTableItemGap: Dp,
    internal val layoutContentPaddingTop: Dp,
    internal val layoutContentPaddingBottom: Dp,
    // LabelValueGroup.Header
    internal val layoutHeaderStyle: LabelValueStyle,
    internal val layoutHeaderPaddingTop: Dp,
    internal val layoutHeaderPaddingBottom: Dp,
    internal val layoutHeaderGap: Dp,
    internal val layoutHeaderIconPaddingTop: Dp,
) {

    /**
     * All presets share a 4.dp table item gap, a 4.dp header gap and 0.dp/8.dp content padding;
     * they differ in header style, icon size and header padding, e.g. Medium uses 8.dp above and
     * 10.dp below the header plus a 1.dp icon offset.
     */
    companion object {

        val XLarge = LabelValueGroupStyle(
            headerRichIconSize = RichIconSize._450,
            layoutTableItemGap = 4.dp,
            layoutContentPaddingTop = 0.dp,
            layoutContentPaddingBottom = 8.dp,
            layoutHeaderStyle = LabelValueStyle.HeaderXLarge,
            layoutHeaderPaddingTop = 8.dp,
            layoutHeaderPaddingBottom = 6.dp,
            layoutHeaderGap = 4.dp,
            layoutHeaderIconPaddingTop = 0.dp,
        )

        val Large = LabelValueGroupStyle(
            headerRichIconSize = RichIconSize._350,
            layoutTableItemGap = 4.dp,
            layoutContentPaddingTop = 0.dp,
            layoutContentPaddingBottom = 8.dp,
            layoutHeaderStyle = LabelValueStyle.HeaderLarge,
            layoutHeaderPaddingTop = 8.dp,
            layoutHeaderPaddingBottom = 8.dp,
            layoutHeaderGap = 4.dp,
            layoutHeaderIconPaddingTop = 0.dp,
        )

        val Medium = LabelValueGroupStyle(
            headerRichIconSize = RichIconSize._250,
            layoutTableItemGap = 4.dp,
            layoutContentPaddingTop = 0.dp,
            layoutContentPaddingBottom = 8.dp,
            layoutHeaderStyle = LabelValueStyle.HeaderMedium,
            layoutHeaderPaddingTop = 8.dp,
            layoutHeaderPaddingBottom = 10.dp,
            layoutHeaderGap = 4.dp,
            layoutHeaderIconPaddingTop = 1.dp,
        )

        val Small = LabelValueGroupStyle(
            headerRichIconSize = RichIconSize._200,
            layoutTableItemGap = 4.dp,
            layoutContentPaddingTop = 0.dp,
            layoutContentPaddingBottom = 8.dp,
            layoutHeaderStyle = LabelValueStyle.HeaderSmall,
            layoutHeaderPaddingTop = 8.dp,
            layoutHeaderPaddingBottom = 10.dp,
            layoutHeaderGap = 4.dp,
            layoutHeaderIconPaddingTop = 0.dp,
        )

        /**
         * XSmall and XXSmall use paragraph text styles for the header instead of header styles,
         * and cut the top header padding to 6.dp.
         */
        val XSmall = LabelValueGroupStyle(
            headerRichIconSize = RichIconSize._200,
            layoutTableItemGap = 4.dp,
            layoutContentPaddingTop = 0.dp,
            layoutContentPaddingBottom = 8.dp,
            layoutHeaderStyle = LabelValueStyle.ParagraphLargeCompact,
            layoutHeaderPaddingTop = 6.dp,
            layoutHeaderPaddingBottom = 10.dp,
            layoutHeaderGap = 4.dp,
            layoutHeaderIconPaddingTop = 0.dp,
        )

        val XXSmall = LabelValueGroupStyle(
            headerRichIconSize = RichIconSize._150,
            layoutTableItemGap = 4.dp,
            layoutContentPaddingTop = 0.dp,
            layoutContentPaddingBottom = 8.dp,
            layoutHeaderStyle = LabelValueStyle.ParagraphMediumCompact,
            layoutHeaderPaddingTop = 6.dp,
            layoutHeaderPaddingBottom = 10.dp,
            layoutHeaderGap = 4.dp,
            layoutHeaderIconPaddingTop = 1.dp,
        )

        /**
         * Ordered from smallest to largest, XXSmall first and XLarge last.
         */
        internal val entries = listOf(XXSmall, XSmall, Small, Medium, Large, XLarge)
    }

    /**
     * With no equals override, the when compares by identity; since only the six presets can
     * exist, any instance not matching the first five is XXSmall.
     */
    override fun toString(): String {
        return when (this) {
            XLarge -> "XLarge"
            Large -> "Large"
            Medium -> "Medium"
            Small -> "Small"
            XSmall -> "XSmall"
            else -> "XXSmall"
        }
    }
}
