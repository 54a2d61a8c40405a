/*
 * Lays out one row of a label-value group: an optional leading icon, the label/value pair, then an
 * optional trailing icon, left to right and top-aligned. Both icons get a fixed rich-icon size
 * through a composition local. The label/value pair itself is drawn by InternalTableLabelValue,
 * which receives every text parameter unchanged.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.cell.InternalTableLabelValue
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.TypographyStyle

@Composable
public fun LabelValueGroupContentScope.LabelValue(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    leftIcon: (@Composable () -> Unit)? = null,
    rightIcon: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle.Unspecified,
    valueStyle: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
    valueMaxWidth: Float = Float.NaN,
    labelArrange: Arrangement.Horizontal = Arrangement.Start,
    valueArrange: Arrangement.Horizontal = Arrangement.End,
    isLabelExpanded: Boolean = false,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium,
) {
    // Top alignment keeps the icons level with the first line when label or value wrap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The provider also wraps the label and value slots, so any icon composed inside them that
        // reads LocalRichIconSize gets _150 too.
        CompositionLocalProvider(LocalRichIconSize provides RichIconSize._150) {
            // Icon gaps come from the group scope's style, not from the item's style parameter
            if (leftIcon != null) {
                Box(
                    modifier = Modifier.padding(end = this@LabelValue.style.layoutTableItemGap),
                    contentAlignment = Alignment.TopStart,
                ) { leftIcon.invoke() }
            }

            // weight(1f) gives the pair all width left after the icons take their own size.
            // constrainBoundedWidth is true only when a value slot is passed.
            InternalTableLabelValue(
                label = label,
                value = value,
                modifier = Modifier.weight(1f),
                labelTypography = labelStyle,
                valueTypography = valueStyle,
                labelColor = labelColor,
                valueColor = valueColor,
                valueMaxWidth = valueMaxWidth,
                labelArrangement = labelArrange,
                valueArrangement = valueArrange,
                isLabelExpanded = isLabelExpanded,
                labelMaxLines = labelMaxLines,
                valueMaxLines = valueMaxLines,
                style = style,
            )

            // The gap goes on the start side here, so it always sits between icon and text.
            if (rightIcon != null) {
                Box(
                    modifier = Modifier.padding(start = this@LabelValue.style.layoutTableItemGap),
                    contentAlignment = Alignment.TopStart,
                ) { rightIcon.invoke() }
            }
        }
    }
}
