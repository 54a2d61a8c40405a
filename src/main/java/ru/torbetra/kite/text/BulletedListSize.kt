/*
 * Defines exactly three bullet-list size presets, each pairing gaps and a bottom padding with the
 * matching LabelValueListSize. The private constructor allows no other instances, so equality here
 * is identity.
 */
package ru.torbetra.kite.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.cell.LabelValueListSize

/**
 * Размеры bulleted list основаны на [LabelValueListSize].
 */
@Immutable
public class BulletedListSize private constructor(
    internal val gapVertical: Dp,
    internal val gapHorizontal: Dp,
    internal val paddingBottom: Dp,
    internal val listSize: LabelValueListSize,
) {
    override fun toString(): String {
        // Anything that is neither Small nor Medium must be Large, since no fourth instance
        // exists.
        return when (this) {
            Small -> "Small"
            Medium -> "Medium"
            else -> "Large"
        }
    }

    public companion object {
        public val Small: BulletedListSize = BulletedListSize(
            gapVertical = 4.dp,
            gapHorizontal = 8.dp,
            paddingBottom = 4.dp,
            listSize = LabelValueListSize.Small,
        )
        public val Medium: BulletedListSize = BulletedListSize(
            gapVertical = 6.dp,
            gapHorizontal = 8.dp,
            paddingBottom = 8.dp,
            listSize = LabelValueListSize.Medium,
        )
        public val Large: BulletedListSize = BulletedListSize(
            gapVertical = 8.dp,
            gapHorizontal = 8.dp,
            paddingBottom = 12.dp,
            listSize = LabelValueListSize.Large,
        )

        /**
         * This must stay below the three declarations, because companion properties initialize
         * from top to bottom and earlier references would be null.
         */
        internal val entries = listOf(
            Small,
            Medium,
            Large,
        )
    }
}
