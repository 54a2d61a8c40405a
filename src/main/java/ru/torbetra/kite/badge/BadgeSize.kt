/*
 * Holds a closed set of badge size presets, each a bundle of dp metrics for layout and label
 * padding. Icon size, label typography and the display name are derived from which preset an
 * instance is. Because the class does not override equals, every comparison below matches by
 * instance identity against the companion presets.
 */
package ru.torbetra.kite.badge

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.TypographyTokens

/**
 * The private constructor means only the companion can create instances, so the five presets are
 * the only sizes.
 */
class BadgeSize private constructor(
    internal val layoutMinSize: Dp,
    internal val layoutBorderRadius: Dp,
    internal val layoutPaddingHorizontalDefault: Dp,
    internal val layoutPaddingHorizontalCurvy: Dp,
    internal val labelPaddingHorizontal: Dp,
    internal val labelPaddingBottom: Dp,
    internal val layoutGap: Dp,
) {
    companion object {
        val _50 = BadgeSize(
            layoutMinSize = 18.dp,
            layoutBorderRadius = 6.dp,
            layoutPaddingHorizontalDefault = 2.dp,
            layoutPaddingHorizontalCurvy = 4.dp,
            labelPaddingHorizontal = 2.dp,
            labelPaddingBottom = 1.dp,
            layoutGap = 0.dp
        )
        val _100 = BadgeSize(
            layoutMinSize = 20.dp,
            layoutBorderRadius = 6.dp,
            layoutPaddingHorizontalDefault = 4.dp,
            layoutPaddingHorizontalCurvy = 6.dp,
            labelPaddingHorizontal = 2.dp,
            labelPaddingBottom = 1.dp,
            layoutGap = 0.dp
        )
        val _200 = BadgeSize(
            layoutMinSize = 24.dp,
            layoutBorderRadius = 6.dp,
            layoutPaddingHorizontalDefault = 4.dp,
            layoutPaddingHorizontalCurvy = 6.dp,
            labelPaddingHorizontal = 2.dp,
            labelPaddingBottom = 1.dp,
            layoutGap = 0.dp
        )
        val _300 = BadgeSize(
            layoutMinSize = 28.dp,
            layoutBorderRadius = 8.dp,
            layoutPaddingHorizontalDefault = 6.dp,
            layoutPaddingHorizontalCurvy = 8.dp,
            labelPaddingHorizontal = 2.dp,
            labelPaddingBottom = 2.dp,
            layoutGap = 0.dp
        )
        val _400 = BadgeSize(
            layoutMinSize = 32.dp,
            layoutBorderRadius = 10.dp,
            layoutPaddingHorizontalDefault = 8.dp,
            layoutPaddingHorizontalCurvy = 10.dp,
            labelPaddingHorizontal = 2.dp,
            labelPaddingBottom = 2.dp,
            layoutGap = 2.dp
        )

        /**
         * Lists the presets in ascending order, from the smallest minimum size to the largest.
         */
        internal val entries = listOf(_50, _100, _200, _300, _400)
    }

    /**
     * The three smaller presets map to RichIconSize._100. _300 and _400 fall through to _150.
     */
    internal val badgeRichIconSize: RichIconSize
        get() =  when (this) {
            _50, _100, _200 -> RichIconSize._100
            else -> RichIconSize._150
        }

    /**
     * _50 takes compact300, _100 and _200 take compact400, and every larger preset takes
     * compact500.
     */
    internal val labelTextStyle: TextStyle
        get() =  when {
            this == _50 -> TypographyTokens.compact300
            this == _100 || this == _200 -> TypographyTokens.compact400
            else -> TypographyTokens.compact500
        }

    /**
     * Each preset prints its numeric suffix. For example, _200 prints "200". The else branch is
     * there because the compiler cannot prove the when is exhaustive.
     */
    override fun toString(): String = when (this) {
        _50 -> "50"
        _100 -> "100"
        _200 -> "200"
        _300 -> "300"
        _400 -> "400"
        else -> "unknown"
    }
}
