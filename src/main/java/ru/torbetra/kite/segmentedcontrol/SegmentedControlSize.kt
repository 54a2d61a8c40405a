/*
 * Defines the fixed set of dimension and typography presets for the segmented control. Because the
 * constructor is private, the three companion instances are the only sizes that can exist. Each
 * preset bundles container measures (the layout fields), per-item measures (the item fields),
 * label and subtitle text styles, and an addon size. SegmentedControl reads the layout fields, and
 * the other fields are exposed internally for item rendering.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.RichIconSize

public class SegmentedControlSize private constructor(
    internal val layoutPaddingHorizontal: Dp,
    internal val layoutPaddingVertical: Dp,
    internal val layoutGap: Dp,
    internal val layoutBorderRadius: Dp,
    internal val layoutListPaddingHorizontal: Dp,
    internal val layoutListPaddingBottom: Dp,
    internal val itemPaddingHorizontal: Dp,
    internal val itemGap: Dp,
    internal val itemMinSize: Dp,
    internal val itemBorderRadius: Dp,
    internal val labelStyle: LabelValueStyle,
    internal val subtitleStyle: LabelValueStyle,
    internal val addonSize: AddonSize,
) {
    /**
     * Limits addon icons to two steps, and each entry carries the RichIconSize that an icon should
     * be given.
     */
    public enum class AddonSize(public val richIconSize: RichIconSize) {
        _200(RichIconSize._200),
        _250(RichIconSize._250),
    }

    public companion object {
        /**
         * Smallest preset. Compared with _500 it has a 14dp corner radius instead of 16dp, 6dp
         * item padding and a 2dp gap, a 40dp minimum item size and a medium rather than large
         * label.
         */
        public val _400: SegmentedControlSize = SegmentedControlSize(
            layoutPaddingHorizontal = 4.dp,
            layoutPaddingVertical = 4.dp,
            layoutGap = 0.dp,
            layoutBorderRadius = 14.dp,
            layoutListPaddingHorizontal = 2.dp,
            layoutListPaddingBottom = 2.dp,
            itemPaddingHorizontal = 6.dp,
            itemGap = 2.dp,
            itemMinSize = 40.dp,
            itemBorderRadius = 10.dp,
            labelStyle = LabelValueStyle.ParagraphMedium,
            subtitleStyle = LabelValueStyle.ParagraphSmall,
            addonSize = AddonSize._200,
        )

        /**
         * Default size for SegmentedControl. It has the same container padding and radius as _600,
         * but its minimum item size is 8dp smaller (48dp versus 56dp), and it uses the small
         * subtitle and the _200 addon.
         */
        public val _500: SegmentedControlSize = SegmentedControlSize(
            layoutPaddingHorizontal = 4.dp,
            layoutPaddingVertical = 4.dp,
            layoutGap = 0.dp,
            layoutBorderRadius = 16.dp,
            layoutListPaddingHorizontal = 2.dp,
            layoutListPaddingBottom = 2.dp,
            itemPaddingHorizontal = 8.dp,
            itemGap = 4.dp,
            itemMinSize = 48.dp,
            itemBorderRadius = 12.dp,
            labelStyle = LabelValueStyle.ParagraphLargeCompact,
            subtitleStyle = LabelValueStyle.ParagraphSmall,
            addonSize = AddonSize._200,
        )

        /**
         * Largest preset. It is the only one with the _250 addon size and a medium subtitle, and
         * it has 10dp item padding with a 6dp gap.
         */
        public val _600: SegmentedControlSize = SegmentedControlSize(
            layoutPaddingHorizontal = 4.dp,
            layoutPaddingVertical = 4.dp,
            layoutGap = 0.dp,
            layoutBorderRadius = 16.dp,
            layoutListPaddingHorizontal = 2.dp,
            layoutListPaddingBottom = 2.dp,
            itemPaddingHorizontal = 10.dp,
            itemGap = 6.dp,
            itemMinSize = 56.dp,
            itemBorderRadius = 12.dp,
            labelStyle = LabelValueStyle.ParagraphLargeCompact,
            subtitleStyle = LabelValueStyle.ParagraphMedium,
            addonSize = AddonSize._250,
        )
    }

    /**
     * Matches by equality against the companion instances. Since only those three exist, anything
     * that is neither _400 nor _500 must be _600, so the else branch returns "600".
     */
    override fun toString(): String = when (this) {
        _400 -> "400"
        _500 -> "500"
        else -> "600"
    }
}
