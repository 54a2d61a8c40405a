/*
 * Draws one option of a segmented control as an extension on SegmentedControlContentScope. All
 * dimensions and text overrides come from the scope's size, and colors come from
 * SegmentedControlItemStyle according to isSelected. A modifier chain shapes the clickable
 * surface, then a row lays out the optional addon beside a text column. The item holds no
 * selection state: the caller decides isSelected and reacts to onClick.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.InternalControlLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Cell pattern. Renders a row with optional [leftAddon], then a centered column
 * with [label] and [subtitle]. Colors, paddings and text styles are derived
 * from the scope's size and the cell's selected state. A selected cell is
 * elevated and not clickable.
 */
@Composable
public fun SegmentedControlContentScope.SegmentedItem(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    subtitle: String? = null,
    leftAddon: (@Composable () -> Unit)? = null,
    hasHorizontalPadding: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // Copies the scope's size into a local once, so the remember key and every later lookup read
    // the same value.
    val size = size
    // The shape is rebuilt only when the corner radius changes, so toggling selection reuses it.
    val itemShape = remember(size.itemBorderRadius) { SquircledCornerShape(size.itemBorderRadius) }
    val itemStyle = if (isSelected) SegmentedControlItemStyle.Selected else SegmentedControlItemStyle.Default

    // The shadow comes before the clip so it can draw outside the clipped bounds, and background
    // and clip share one shape so the painted and tappable areas match. Padding comes last, so it
    // insets only the content, not the surface. Indication is null, so taps show no ripple, and
    // enabled is false while selected, so tapping the current item never calls onClick.
    val itemModifier = modifier
        .sizeIn(minHeight = size.itemMinSize)
        .let { if (isSelected) it.shadow(4.dp, itemShape) else it }
        .background(itemStyle.itemBackground, itemShape)
        .clip(itemShape)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !isSelected,
            onClick = onClick,
        )
        .padding(horizontal = if (hasHorizontalPadding) size.itemPaddingHorizontal else 0.dp)

    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leftAddon != null) {
            // The addon reads its color and rich icon size from these locals rather than from
            // parameters.
            CompositionLocalProvider(
                LocalContentColor provides itemStyle.addon,
                LocalRichIconSize provides size.addonSize.richIconSize,
            ) {
                leftAddon()
            }
            // The gap is added only with an addon, so an item without one has no leading space.
            Spacer(modifier = Modifier.requiredSize(size.itemGap))
        }

        // With an addon the text aligns to the start beside it; without one it centers in the
        // item.
        Column(
            modifier = Modifier.padding(
                start = size.layoutListPaddingHorizontal,
                end = size.layoutListPaddingHorizontal,
                bottom = size.layoutListPaddingBottom,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = if (leftAddon != null) Alignment.Start else Alignment.CenterHorizontally,
        ) {
            // The label uses accent typography with the size's override, while the subtitle passes
            // no style argument. Both are cut to one ellipsized line, so long text cannot grow the
            // item's height.
            if (label != null) {
                InternalControlLabelValue(
                    label = {
                        Text(
                            text = label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    value = null,
                    labelTypography = TypographyStyle.Accent,
                    labelColor = itemStyle.label,
                    style = size.labelStyle,
                )
            }
            if (subtitle != null) {
                InternalControlLabelValue(
                    label = {
                        Text(
                            text = subtitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    value = null,
                    labelColor = itemStyle.subtitle,
                    style = size.subtitleStyle,
                )
            }
        }
    }
}

/** Receiver of a segmented control's items: the control's row and its size. */
@LayoutScopeMarker
public class SegmentedControlContentScope internal constructor(
    scope: RowScope,
    internal val size: SegmentedControlSize,
) : RowScope by scope
