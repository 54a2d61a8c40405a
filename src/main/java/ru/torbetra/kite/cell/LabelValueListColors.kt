/*
 * The colours, typography presets and line limits that a label-value list gives its primary and
 * secondary rows by default. Unspecified values let the row fall back to its own style.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.text.TypographyStyle

@Immutable
interface LabelValueListColors {
    val primaryLabelColor: Color
    val primaryValueColor: Color
    val secondaryLabelColor: Color
    val secondaryValueColor: Color

    companion object {
        /** Shared instance with all four colours unspecified. */
        val Unspecified: LabelValueListColors = object : LabelValueListColors {
            override val primaryLabelColor: Color = Color.Unspecified
            override val primaryValueColor: Color = Color.Unspecified
            override val secondaryLabelColor: Color = Color.Unspecified
            override val secondaryValueColor: Color = Color.Unspecified
        }
    }
}

@Immutable
interface LabelValueListStyles {
    val primaryLabelStyle: TypographyStyle
    val primaryValueStyle: TypographyStyle
    val secondaryLabelStyle: TypographyStyle
    val secondaryValueStyle: TypographyStyle
}

@Immutable
interface LabelValueListLines {
    val primaryLabelMaxLines: Int
    val primaryValueMaxLines: Int
    val secondaryLabelMaxLines: Int
    val secondaryValueMaxLines: Int
}
