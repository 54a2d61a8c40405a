/*
 * Draws a badge: a panel (plain or clickable) holding an optional left addon, an optional label
 * and an optional right addon laid out in one row. Both public overloads pass their styling to
 * Panel and then call BadgeContent with the same size and shape. BadgeContent tags each present
 * slot with a layout id, sets icon size or text style for it from the BadgeSize, and measures them
 * with a policy built from that size. The policy measures the addons first and gives the label
 * only the width that remains.
 */
package ru.torbetra.kite.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.offset
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.text.LocalTextStyle

/**
 * Composable that allows the user to show badge.
 * @param modifier Composition local or passed modifier from the call.
 * @param leftAddon Helper slot for left-positioned addon.
 * @param rightAddon Helper slot for right-positioned addon.
 * @param size Size to render element with.
 * @param shape Shape to render element with.
 * @param backgroundColor Pre-defined background color. Default role is [PanelColors.primary].
 * @param contentColor Pre-defined content color. Default role is [primaryContentColorFor].
 * @param border Pre-defined border.
 * @param isBorderOutside Whether the [border] is inside or outside.
 * @param label Slot for the badge label.
 */
@Composable
fun Badge(
  modifier: Modifier = Modifier,
  leftAddon: (@Composable () -> Unit)? = null,
  rightAddon: (@Composable () -> Unit)? = null,
  size: BadgeSize = LocalBadgeSize.current,
  shape: Shape = BadgeDefaults.shape.badgeShape(badgeSize = size),
  backgroundColor: Color = PanelColors.primary,
  contentColor: Color = primaryContentColorFor(backgroundColor = backgroundColor),
  border: BorderStroke? = null,
  isBorderOutside: Boolean = false,
  label: (@Composable () -> Unit)?
) {
  // The non-clickable Panel overload gets the shape, colors and border; the row itself is drawn by
  // BadgeContent.
  Panel(
    modifier = modifier,
    shape = shape,
    color = backgroundColor,
    contentColor = contentColor,
    border = border,
    isBorderOutside = isBorderOutside
  ) {
    BadgeContent(
      leftAddon = leftAddon,
      rightAddon = rightAddon,
      size = size,
      shape = shape,
      label = label
    )
  }
}

/**
 * Composable that allows the user to show clickable badge.
 * @param onClick Callback to be invoked when the Badge is clicked.
 * @param modifier Composition local or passed modifier from the call.
 * @param leftAddon Helper slot for left-positioned addon.
 * @param rightAddon Helper slot for right-positioned addon.
 * @param size Size to render element with.
 * @param shape Shape to render element with.
 * @param backgroundColor Pre-defined background color. Default role is [PanelColors.primary].
 * @param contentColor Pre-defined content color. Default role is [primaryContentColorFor].
 * @param border Pre-defined border.
 * @param isBorderOutside Whether the [border] is inside or outside.
 * @param isEnabled Whether the [Badge] is enabled.
 * @param interactionSource [MutableInteractionSource] that represents the stream of [Interaction]s
 * being emitted by this Badge for other of composables in the same hierarchy.
 * @param label Slot for the badge label.
 */
@Composable
fun Badge(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leftAddon: (@Composable () -> Unit)? = null,
  rightAddon: (@Composable () -> Unit)? = null,
  size: BadgeSize = LocalBadgeSize.current,
  shape: Shape = BadgeDefaults.shape.badgeShape(badgeSize = size),
  backgroundColor: Color = PanelColors.primary,
  contentColor: Color = primaryContentColorFor(backgroundColor = backgroundColor),
  border: BorderStroke? = null,
  isBorderOutside: Boolean = false,
  isEnabled: Boolean = true,
  interactionSource: MutableInteractionSource? = null,
  label: (@Composable () -> Unit)?
) {
  // Same as the plain overload, but onClick, isEnabled and interactionSource go to Panel, so click
  // handling and its visual states belong to the panel, not to the row.
  Panel(
    onClick = onClick,
    modifier = modifier,
    isEnabled = isEnabled,
    shape = shape,
    color = backgroundColor,
    contentColor = contentColor,
    border = border,
    isBorderOutside = isBorderOutside,
    interactionSource = interactionSource
  ) {
    BadgeContent(
      leftAddon = leftAddon,
      rightAddon = rightAddon,
      size = size,
      shape = shape,
      label = label
    )
  }
}

/**
 * Default size for badges with no explicit size; with no provider it is BadgeSize._200. Being
 * static, providing a new value recomposes the whole provided subtree.
 */
val LocalBadgeSize: ProvidableCompositionLocal<BadgeSize> = staticCompositionLocalOf { BadgeSize._200 }

/**
 * Emits only the slots that are non-null, each in a Box with its own layout id, so the number of
 * measurables equals the number of present slots, which the gap count in the measure policy relies
 * on.
 */
@Composable
private fun BadgeContent(
  leftAddon: (@Composable () -> Unit)?,
  rightAddon: (@Composable () -> Unit)?,
  size: BadgeSize,
  shape: Shape,
  label: (@Composable () -> Unit)?
) {
  // The policy is rebuilt only when size changes, so the Layout keeps the same policy object
  // across recompositions.
  val badgeMeasurePolicy = remember(size) {
    badgeMeasurePolicy(size)
  }
  Layout(
    content = {
      leftAddon?.let {
        Box(
          modifier = Modifier.layoutId(LeftAddonLayoutId),
          contentAlignment = Alignment.TopStart
        ) {
          // Addons read LocalRichIconSize, so icons inside them take the badge's icon size without
          // being passed it.
          CompositionLocalProvider(LocalRichIconSize provides size.badgeRichIconSize) {
            leftAddon()
          }
        }
      }
      label?.let {
        // The label's start, end and bottom padding is inside its Box, so it counts toward the
        // measured width and height and toward vertical centering.
        Box(
          modifier = Modifier
            .layoutId(LabelLayoutId)
            .padding(
              start = size.labelPaddingHorizontal,
              end = size.labelPaddingHorizontal,
              bottom = size.labelPaddingBottom
            ),
          contentAlignment = Alignment.TopStart
        ) {
          CompositionLocalProvider(LocalTextStyle provides size.labelTextStyle) {
            label()
          }
        }
      }
      rightAddon?.let {
        Box(
          modifier = Modifier.layoutId(RightAddonLayoutId),
          contentAlignment = Alignment.TopStart
        ) {
          CompositionLocalProvider(LocalRichIconSize provides size.badgeRichIconSize) {
            rightAddon()
          }
        }
      }
    },
    modifier = Modifier
      .sizeIn(
        minWidth = size.layoutMinSize,
        minHeight = size.layoutMinSize
      )
      .padding(horizontal = badgeLayoutPaddingHorizontal(size, shape)),
    measurePolicy = badgeMeasurePolicy
  )
}

/**
 * Lays the slots out left to right with a fixed gap between neighbours and centers each one
 * vertically in the tallest of the slots and the minimum height.
 */
private fun badgeMeasurePolicy(size: BadgeSize): MeasurePolicy = MeasurePolicy { measurables, constraints ->

  val gap = size.layoutGap.roundToPx()
  // One gap fewer than there are slots, and never negative: three slots with a 4 px gap give 8 px,
  // one slot gives 0.
  val widthOfGaps = (measurables.size - 1).coerceAtLeast(0).times(gap)

  // Children may be smaller than the badge's minimum size; the badge's minimum height is applied
  // again through totalHeight.
  val looseLayoutConstraints = constraints.copy(minWidth = 0, minHeight = 0)

  val leftPlaceable =
    measurables.find { it.layoutId == LeftAddonLayoutId }?.measure(looseLayoutConstraints)
  val leftWidth = leftPlaceable?.width ?: 0
  val leftHeight = leftPlaceable?.height ?: 0

  val rightPlaceable =
    measurables.find { it.layoutId == RightAddonLayoutId }?.measure(looseLayoutConstraints)
  val rightWidth = rightPlaceable?.width ?: 0
  val rightHeight = rightPlaceable?.height ?: 0

  // The addons are measured first, and the label's maximum width is cut by their widths plus all
  // gaps, so a long label gets the leftover room and the addons keep their size.
  val labelConstraints = looseLayoutConstraints.offset(horizontal = -(leftWidth + rightWidth + widthOfGaps))
  val labelPlaceable = measurables.find { it.layoutId == LabelLayoutId }?.measure(labelConstraints)
  val labelWidth = labelPlaceable?.width ?: 0
  val labelHeight = labelPlaceable?.height ?: 0

  // Example: left 16, label 40, right 16 and a 4 px gap give 8 + 72 = 80 px.
  val totalWidth = widthOfGaps + (leftWidth + labelWidth + rightWidth)
  // Including constraints.minHeight keeps the row at least the layoutMinSize height set by sizeIn,
  // even when all slots are shorter.
  val totalHeight = maxOf(leftHeight, labelHeight, rightHeight, constraints.minHeight)

  layout(width = totalWidth, height = totalHeight) {
    // A gap follows the left addon only if it exists, and a gap precedes the right addon only if
    // the label exists. Together these place exactly one gap between any two present slots,
    // matching widthOfGaps.
    val leftOffsetByGap = if (leftPlaceable != null) gap else 0
    val rightOffsetByGap = if (labelPlaceable != null) gap else 0
    leftPlaceable
      ?.place(
        x = 0,
        y = Alignment.CenterVertically.align(
          size = leftHeight,
          space = totalHeight
        )
      )
    labelPlaceable
      ?.place(
        x = leftWidth + leftOffsetByGap,
        y = Alignment.CenterVertically.align(
          size = labelHeight,
          space = totalHeight
        )
      )
    // In the example above, the label sits at x = 16 + 4 = 20 and the right addon at 16 + 4 + 40 +
    // 4 = 64.
    rightPlaceable
      ?.place(
        x = leftWidth + leftOffsetByGap + labelWidth + rightOffsetByGap,
        y = Alignment.CenterVertically.align(
          size = rightHeight,
          space = totalHeight
        )
      )
  }
}

/**
 * Picks the outer horizontal padding by shape type: HorizontalSideShape gets
 * layoutPaddingHorizontalCurvy, any other shape gets layoutPaddingHorizontalDefault.
 */
private fun badgeLayoutPaddingHorizontal(
  size: BadgeSize,
  shape: Shape
) = if (shape is HorizontalSideShape) {
  size.layoutPaddingHorizontalCurvy
} else {
  size.layoutPaddingHorizontalDefault
}

/**
 * The measure policy finds slots by these ids with find, so the three values must stay distinct,
 * or one slot would be measured in place of another.
 */
private const val LeftAddonLayoutId = "leftAddon"
private const val RightAddonLayoutId = "rightAddon"
private const val LabelLayoutId = "label"
