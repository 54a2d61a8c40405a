/*
 * Renders one header row of a label-value group, with an optional icon beside a label-value pair.
 * Padding, gap and icon size all come from the enclosing scope's style. The pair itself is drawn
 * by InternalTableLabelValue, which receives every caller parameter plus the scope's header layout
 * style.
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
import androidx.compose.ui.unit.Dp

import ru.torbetra.kite.cell.InternalTableLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.text.TypographyStyle

/**
 * Declared as an extension on the header scope so that style resolves to that scope's member, and
 * every other argument is passed through unchanged.
 */
@Suppress("LongParameterList")
@Composable
internal fun LabelValueGroupHeaderScope.LabelValue(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle.Unspecified,
    valueStyle: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
    valueMaxWidth: Dp = Dp.Unspecified,
    labelArrange: Arrangement.Horizontal = Arrangement.Start,
    valueArrange: Arrangement.Horizontal = Arrangement.End,
    hasSeparator: Boolean = false,
    isLabelExpanded: Boolean = true,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
) {
    // Arrangement.spacedBy puts the gap only between children, so with no icon the label-value
    // pair starts flush with no leading gap.
    Row(
        modifier = modifier.padding(
            top = style.layoutHeaderPaddingTop,
            bottom = style.layoutHeaderPaddingBottom
        ),
        horizontalArrangement = Arrangement.spacedBy(style.layoutHeaderGap),
        verticalAlignment = Alignment.Top
    ) {
        // Wraps both the icon and the label-value pair, so rich icons placed inside the label or
        // value also get the header icon size.
        CompositionLocalProvider(
            LocalRichIconSize provides style.headerRichIconSize
        ) {
            // A null icon emits nothing and reserves no space; otherwise its box gets the extra
            // header icon top padding.
            icon?.let { icon -> // icon layer
                val iconModifier = Modifier.padding(top = style.layoutHeaderIconPaddingTop)

                Box(
                    modifier = iconModifier,
                    contentAlignment = Alignment.TopStart
                ) { icon() }
            }

            InternalTableLabelValue(
                label = label,
                value = value,
                labelTypography = labelStyle,
                valueTypography = valueStyle,
                labelColor = labelColor,
                valueColor = valueColor,
                valueMaxWidth = valueMaxWidth.value,
                labelArrangement = labelArrange,
                valueArrangement = valueArrange,
                hasSeparator = hasSeparator,
                isLabelExpanded = isLabelExpanded,
                labelMaxLines = labelMaxLines,
                valueMaxLines = valueMaxLines,
                style = style.layoutHeaderStyle
            )
        }
    }
}
