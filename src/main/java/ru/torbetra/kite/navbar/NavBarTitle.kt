/*
 * Lays out a navigation bar title with an optional subtitle below it, in a small and a medium
 * variant. Both put a primary label into a label-value list and add a secondary label only when a
 * subtitle is given. The title color is read from LocalContentColor. The small variant uses the
 * control form of the list with medium contrast and allows a second title line only when there is
 * no subtitle. The medium variant uses the plain list with large contrast and passes no line
 * limit.
 */
package ru.torbetra.kite.navbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListControl
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.color.secondaryContentColorFor
import ru.torbetra.kite.color.secondaryContentColorFrom
import ru.torbetra.kite.text.TypographyStyle

@Composable
fun NavBarTitle(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
) {
    LabelValueListControl(
        modifier = modifier,
        size = LabelValueListSize.Small,
        contrast = LabelValueListContrast.Medium
    ) {
        // The title may wrap to a second line only when there is no subtitle
        PrimaryLabelValue(
            labelStyle = TypographyStyle.Accent,
            label = title,
            labelColor = LocalContentColor.current,
            labelMaxLines = if (subtitle != null) 1 else 2
        )

        if (subtitle != null) {
            // The subtitle color is derived from the current content color, so it follows whatever
            // color the surrounding bar provides.
            SecondaryLabelValue(label = subtitle, labelColor = secondaryContentColorFrom(LocalContentColor.current))
        }
    }
}

@Composable
fun MediumNavBarTitle(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: @Composable (() -> Unit)? = null
) {
    LabelValueList(
        modifier = modifier,
        size = LabelValueListSize.Medium,
        contrast = LabelValueListContrast.Large
    ) {
        // Unlike NavBarTitle, no maxLines is passed, so the title's line count is left to
        // PrimaryLabelValue's own default.
        PrimaryLabelValue(label = title, typographyStyle = TypographyStyle.Accent, labelColor = LocalContentColor.current)

        if (subtitle != null) {
            // The subtitle color here comes from the theme's secondary neutral content color
            // rather than LocalContentColor, so it does not change with the bar's content color.
            SecondaryLabelValue(
                label = subtitle,
                labelColor = secondaryContentColorFor(KiteTheme.colors.contentNeutralSecondary)
            )
        }
    }
}
