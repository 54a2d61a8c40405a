/*
 * Renders a vertical list whose rows take list-level colors, styles and line limits from a shared
 * scope. The list wraps the incoming colors, styles and lines in updated state, builds one scope
 * inside a Column and runs the caller's content in that scope. The primary and secondary row
 * functions read their default arguments from the scope. Both forward everything to the same
 * internal renderer and differ only in which scope style they pass as defaultStyle.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.text.TypographyStyle

/**
 * List container for label-value rows.
 *
 * @param modifier Modifier applied to the list container.
 * @param size List size variant.
 * @param contrast List contrast variant.
 * @param colors List-level colors used as defaults for the rows.
 * @param styles List-level styles used as defaults for the rows.
 * @param lines List-level line limits used as defaults for the rows.
 * @param verticalArrangement Vertical arrangement for item separation.
 * @param horizontalAlignment Horizontal alignment for row content.
 * @param content Items rendered inside the container.
 */
@Composable
public fun LabelValueListControl(
  modifier: Modifier = Modifier,
  size: LabelValueListSize = LabelValueListSize.Medium,
  contrast: LabelValueListContrast = LabelValueListContrast.Medium,
  colors: LabelValueListColors = LabelValueListDefaults.colors,
  styles: LabelValueListStyles = LabelValueListDefaults.styles,
  lines: LabelValueListLines = LabelValueListControlDefaults.lines,
  verticalArrangement: Arrangement.Vertical = LabelValueListControlDefaults.verticalArrangement,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  content: @Composable LabelValueListControlScope.() -> Unit,
) {
  // Holding these as State objects lets the remembered scope see new colors, styles and line
  // limits on each recomposition without being rebuilt. Plain values would stay frozen at their
  // first-composition values until size or contrast changed.
  val resolvedColors = rememberUpdatedState(colors)
  val resolvedStyles = rememberUpdatedState(styles)
  val resolvedLines = rememberUpdatedState(lines)

  // Vertical padding of 0.dp adds no space, so gaps between rows come only from
  // verticalArrangement, which is also zero by default.
  Column(
    modifier = modifier.padding(vertical = 0.dp),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
  ) {
    // The scope is rebuilt only when size or contrast changes. Switching size to another variant
    // creates a new scope, while a new colors argument keeps the old scope and reaches it through
    // its State.
    val scope = remember(size, contrast) {
      LabelValueListControlScope(
        scope = this,
        size = size,
        contrast = contrast,
        colorsState = resolvedColors,
        stylesState = resolvedStyles,
        linesState = resolvedLines,
      )
    }
    // Content runs with the scope as receiver, so SecondaryLabelValue and PrimaryLabelValue can
    // read styles, colors and lines for their default arguments.
    scope.content()
  }
}

/**
 * Secondary row content implementation used by the list.
 */
@Composable
public fun LabelValueListControlScope.SecondaryLabelValue(
  label: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  value: @Composable (() -> Unit)? = null,
  labelStyle: TypographyStyle = styles.secondaryLabelStyle,
  valueStyle: TypographyStyle = styles.secondaryValueStyle,
  labelColor: Color = colors.secondaryLabelColor,
  valueColor: Color = colors.secondaryValueColor,
  width: Float = Float.NaN,
  labelArrangement: Arrangement.Horizontal = Arrangement.Start,
  valueArrangement: Arrangement.Horizontal = Arrangement.End,
  labelMaxLines: Int = lines.secondaryLabelMaxLines,
  valueMaxLines: Int = lines.secondaryValueMaxLines,
  singleLine: Boolean = false,
) {
  // Every parameter is forwarded unchanged, including a NaN width and a null value, and
  // defaultStyle is the scope's secondaryStyle.
  InternalControlLabelValue(
    label = label,
    value = value,
    modifier = modifier,
    labelTypography = labelStyle,
    valueTypography = valueStyle,
    labelColor = labelColor,
    valueColor = valueColor,
    valueMaxWidth = width,
    labelArrangement = labelArrangement,
    valueArrangement = valueArrangement,
    isLabelExpanded = singleLine,
    labelMaxLines = labelMaxLines,
    valueMaxLines = valueMaxLines,
    style = secondaryStyle,
  )
}

/**
 * Primary row content implementation used by the list.
 */
@Composable
public fun LabelValueListControlScope.PrimaryLabelValue(
  label: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  value: @Composable (() -> Unit)? = null,
  labelStyle: TypographyStyle = styles.primaryLabelStyle,
  valueStyle: TypographyStyle = styles.primaryValueStyle,
  labelColor: Color = colors.primaryLabelColor,
  valueColor: Color = colors.primaryValueColor,
  width: Float = Float.NaN,
  labelArrangement: Arrangement.Horizontal = Arrangement.Start,
  valueArrangement: Arrangement.Horizontal = Arrangement.End,
  labelMaxLines: Int = lines.primaryLabelMaxLines,
  valueMaxLines: Int = lines.primaryValueMaxLines,
  singleLine: Boolean = false,
) {
  // Works like the secondary row, except the defaults come from the primary entries of styles,
  // colors and lines, and defaultStyle is the scope's primaryStyle.
  InternalControlLabelValue(
    label = label,
    value = value,
    modifier = modifier,
    labelTypography = labelStyle,
    valueTypography = valueStyle,
    labelColor = labelColor,
    valueColor = valueColor,
    valueMaxWidth = width,
    labelArrangement = labelArrangement,
    valueArrangement = valueArrangement,
    isLabelExpanded = singleLine,
    labelMaxLines = labelMaxLines,
    valueMaxLines = valueMaxLines,
    style = primaryStyle,
  )
}
