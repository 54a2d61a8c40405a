/*
 * Default colors, styles and line limits for the list.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ru.torbetra.kite.KiteTheme

object LabelValueListDefaults {

    val colors: LabelValueListColors
        /**
         * Resolved from KiteTheme on each read, so it can only be read during composition. Label
         * uses the primary neutral content color; value, extra value and round all use the
         * secondary one.
         */
        @Composable
        @ReadOnlyComposable
        get() {
            val contentNeutralPrimary = KiteTheme.colors.contentNeutralPrimary
            val contentNeutralSecondary = KiteTheme.colors.contentNeutralSecondary
            return LabelValueListColors(
                primaryLabelColor = contentNeutralPrimary,
                primaryValueColor = contentNeutralSecondary,
                secondaryLabelColor = contentNeutralSecondary,
                secondaryValueColor = contentNeutralSecondary,
            )
        }

    val styles: LabelValueListStyles = LabelValueListStyles()

    val lines: LabelValueListLines = LabelValueListLines()
}
