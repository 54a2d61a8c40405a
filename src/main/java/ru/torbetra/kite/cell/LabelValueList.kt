/*
 * A vertical list of label-value rows. The list's colours, typography presets and line limits are
 * kept in updated state and handed to every row through LabelValueListScope; the primary and
 * secondary rows read their defaults there and draw with the list's primary or secondary style.
 * A given color or style stands for both the label's and the value's.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import ru.torbetra.kite.text.TypographyStyle

/**
 * Lays its rows out in a Column and runs content with a LabelValueListScope receiver, so
 * PrimaryLabelValue and SecondaryLabelValue can be called only inside it.
 */
@Composable
fun LabelValueList(
    modifier: Modifier = Modifier,
    size: LabelValueListSize = LabelValueListSize.Medium,
    contrast: LabelValueListContrast = LabelValueListContrast.Medium,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    styles: LabelValueListStyles = LabelValueListDefaults.styles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // The scope is given these State holders, not their values, so a new colors, styles or lines
    // argument only updates the State and does not force a new scope.
    val colorsState = rememberUpdatedState(colors)
    val stylesState = rememberUpdatedState(styles)
    val linesState = rememberUpdatedState(lines)
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // Keyed on the column scope, size and contrast: changing any of them builds a new scope,
        // while colour, style and line changes go through the State holders above.
        val scope = remember(this, size, contrast) {
            LabelValueListScope(this, size, contrast, colorsState, stylesState, linesState)
        }
        scope.content()
    }
}

/**
 * Defaults for typography, colours and max lines are read from the enclosing list's scope at each
 * call; arguments passed here take precedence.
 */
@Composable
fun LabelValueListScope.PrimaryLabelValue(
    label: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    typographyStyle: TypographyStyle = styles.primaryLabelStyle,
    valueTypographyStyle: TypographyStyle = styles.primaryValueStyle,
    labelColor: Color = colors.primaryLabelColor,
    valueColor: Color = colors.primaryValueColor,
    labelMaxLines: Int = lines.primaryLabelMaxLines,
    valueMaxLines: Int = lines.primaryValueMaxLines,
    color: Color = Color.Unspecified,
    style: TypographyStyle = TypographyStyle.Unspecified,
) {
    // A specified style replaces both typographyStyle and valueTypographyStyle, and a specified
    // color replaces both labelColor and valueColor; e.g. color = Color.Red with labelColor =
    // Color.Blue draws both label and value red. Max lines are never overridden this way.
    InternalLabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelTypography = if (style == TypographyStyle.Unspecified) typographyStyle else style,
        valueTypography = if (style == TypographyStyle.Unspecified) valueTypographyStyle else style,
        labelColor = color.takeOrElse { labelColor },
        valueColor = color.takeOrElse { valueColor },
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        style = primaryStyle,
    )
}

/**
 * Resolves its arguments the same way as PrimaryLabelValue, but the defaults are the secondary
 * entries of the list's styles, colors and lines.
 */
@Composable
fun LabelValueListScope.SecondaryLabelValue(
    label: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    typographyStyle: TypographyStyle = styles.secondaryLabelStyle,
    valueTypographyStyle: TypographyStyle = styles.secondaryValueStyle,
    labelColor: Color = colors.secondaryLabelColor,
    valueColor: Color = colors.secondaryValueColor,
    labelMaxLines: Int = lines.secondaryLabelMaxLines,
    valueMaxLines: Int = lines.secondaryValueMaxLines,
    color: Color = Color.Unspecified,
    style: TypographyStyle = TypographyStyle.Unspecified,
) {
    // Differs from the primary row only in the defaults above and in passing the scope's
    // secondaryStyle.
    InternalLabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelTypography = if (style == TypographyStyle.Unspecified) typographyStyle else style,
        valueTypography = if (style == TypographyStyle.Unspecified) valueTypographyStyle else style,
        labelColor = color.takeOrElse { labelColor },
        valueColor = color.takeOrElse { valueColor },
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        style = secondaryStyle,
    )
}
