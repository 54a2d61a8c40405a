/*
 * Builds a tappable or static tile: a Panel surface holding a label/value text list with optional
 * slots above, below, left and right of it. Both public Tile overloads forward their styling to
 * Panel and their layout arguments unchanged to TileContent. TileContent places the slots in a Row
 * around a Column and hands each slot the padding for the tile edges it touches. The text list
 * pads only the edges no slot covers, so contentPadding is applied exactly once per outer edge.
 * TileSlot passes the TileSize's icon, button and badge sizes down as composition locals to
 * whatever a slot draws.
 */
package ru.torbetra.kite.tile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.badge.LocalBadgeSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.TypographyStyle

/**
 * The gapSize default is computed from the size argument actually passed, so changing size alone
 * also changes the default gaps unless gapSize is given explicitly.
 */
@Composable
public fun Tile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: TileSize = TileSize.Small,
    isHorizontalContentProportional: Boolean = false,
    isEnabled: Boolean = true,
    shape: Shape = PanelSize._500.shape(),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    contentPadding: Dp = 16.dp,
    gapSize: TileGapSize = tileGapSizeDefault(size),
    interactionSource: MutableInteractionSource? = null,
    textStyles: LabelValueListStyles = LabelValueListStyles(
        primaryLabelStyle = TypographyStyle.Accent,
    ),
    textLines: LabelValueListLines = LabelValueListDefaults.lines,
    textColors: LabelValueListColors = LabelValueListDefaults.colors,
    textHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textVerticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    backgroundColor: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(backgroundColor),
    topSlot: (@Composable (paddingValues: PaddingValues, slotContentArrangement: Dp) -> Unit)? = null,
    bottomSlot: (@Composable (paddingValues: PaddingValues, slotContentArrangement: Dp) -> Unit)? = null,
    leftSlot: (@Composable (paddingValues: PaddingValues) -> Unit)? = null,
    rightSlot: (@Composable (paddingValues: PaddingValues) -> Unit)? = null,
    content: @Composable (LabelValueListScope.() -> Unit),
) {
    // Click handling, enabled state and the interaction source go only to Panel; TileContent never
    // sees them, so slot content has no way to learn whether the tile is disabled.
    Panel(
        onClick = onClick,
        modifier = modifier,
        isEnabled = isEnabled,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
        isBorderOutside = isBorderOutside,
        interactionSource = interactionSource,
    ) {
        TileContent(
            size = size,
            isHorizontalContentProportional = isHorizontalContentProportional,
            textStyles = textStyles,
            textLines = textLines,
            textColors = textColors,
            textHorizontalAlignment = textHorizontalAlignment,
            textVerticalArrangement = textVerticalArrangement,
            contentPadding = contentPadding,
            gapSize = gapSize,
            topSlot = topSlot,
            bottomSlot = bottomSlot,
            leftSlot = leftSlot,
            rightSlot = rightSlot,
            content = content,
        )
    }
}

/**
 * Same layout as the clickable overload, but its Panel call gets no onClick, isEnabled or
 * interactionSource.
 */
@Composable
public fun Tile(
    modifier: Modifier = Modifier,
    size: TileSize = TileSize.Small,
    isHorizontalContentProportional: Boolean = false,
    shape: Shape = PanelSize._500.shape(),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    contentPadding: Dp = 16.dp,
    gapSize: TileGapSize = tileGapSizeDefault(size),
    textStyles: LabelValueListStyles = LabelValueListStyles(
        primaryLabelStyle = TypographyStyle.Accent,
    ),
    textLines: LabelValueListLines = LabelValueListDefaults.lines,
    textColors: LabelValueListColors = LabelValueListDefaults.colors,
    textHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textVerticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    backgroundColor: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(backgroundColor),
    topSlot: (@Composable (paddingValues: PaddingValues, slotContentArrangement: Dp) -> Unit)? = null,
    bottomSlot: (@Composable (paddingValues: PaddingValues, slotContentArrangement: Dp) -> Unit)? = null,
    leftSlot: (@Composable (paddingValues: PaddingValues) -> Unit)? = null,
    rightSlot: (@Composable (paddingValues: PaddingValues) -> Unit)? = null,
    content: @Composable (LabelValueListScope.() -> Unit),
) {
    Panel(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
        isBorderOutside = isBorderOutside,
    ) {
        TileContent(
            size = size,
            isHorizontalContentProportional = isHorizontalContentProportional,
            textStyles = textStyles,
            textLines = textLines,
            textColors = textColors,
            textHorizontalAlignment = textHorizontalAlignment,
            textVerticalArrangement = textVerticalArrangement,
            contentPadding = contentPadding,
            gapSize = gapSize,
            topSlot = topSlot,
            bottomSlot = bottomSlot,
            leftSlot = leftSlot,
            rightSlot = rightSlot,
            content = content,
        )
    }
}

/**
 * Each slot lambda receives PaddingValues that carry contentPadding only on the tile edges that
 * slot touches, leaving inner edges at zero. Top and bottom slots also receive
 * size.slotContentArrangement as their spacing value.
 */
@Composable
private fun TileContent(
    size: TileSize,
    isHorizontalContentProportional: Boolean,
    textStyles: LabelValueListStyles,
    textLines: LabelValueListLines,
    textColors: LabelValueListColors,
    textHorizontalAlignment: Alignment.Horizontal,
    textVerticalArrangement: Arrangement.Vertical,
    contentPadding: Dp,
    gapSize: TileGapSize,
    topSlot: (@Composable (paddingValues: PaddingValues, slotContentArrangement: Dp) -> Unit)?,
    bottomSlot: (@Composable (paddingValues: PaddingValues, slotContentArrangement: Dp) -> Unit)?,
    leftSlot: (@Composable (paddingValues: PaddingValues) -> Unit)?,
    rightSlot: (@Composable (paddingValues: PaddingValues) -> Unit)?,
    content: @Composable (LabelValueListScope.() -> Unit),
) {
    // Spaces the top slot, text list and bottom slot by the vertical gap; slots that are absent
    // are not composed, so no gap is left for them.
    val columnArrangement = Arrangement.spacedBy(gapSize.vertical)

    // The intrinsic height pass runs only when a side slot exists. It fixes the row height to the
    // tallest child's maximum intrinsic height instead of letting each child measure on its own.
    Row(
        modifier = if (leftSlot != null || rightSlot != null) {
            Modifier.height(IntrinsicSize.Max)
        } else {
            Modifier
        },
        horizontalArrangement = Arrangement.spacedBy(gapSize.horizontal),
        verticalAlignment = Alignment.Top,
    ) {
        // With isHorizontalContentProportional, each side slot gets weight 1f, the same as the
        // centre column. Example: a 300dp row with both slots and a horizontal gap of 8dp has
        // 284dp left after the two gaps, so each of the three parts gets about 94.7dp. Without the
        // flag, side slots take their own width and the column takes the rest.
        if (leftSlot != null) {
            TileSlot(
                modifier = if (isHorizontalContentProportional) Modifier.weight(1f) else Modifier,
                size = size,
            ) {
                // There is no end padding here, because the horizontal gap already separates this
                // slot from the centre column.
                leftSlot(
                    PaddingValues(
                        start = contentPadding,
                        top = contentPadding,
                        bottom = contentPadding,
                    ),
                )
            }
        }

        // weight(1f) makes the column absorb the width the unweighted side slots leave over.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = columnArrangement,
            horizontalAlignment = Alignment.Start,
        ) {
            if (topSlot != null) {
                TileSlot(size = size) {
                    // Start and end padding are dropped on the sides where a side slot already
                    // pads the tile edge. Top padding is always given, because this slot sits on
                    // the top edge.
                    topSlot(
                        PaddingValues(
                            start = if (leftSlot == null) contentPadding else 0.dp,
                            end = if (rightSlot == null) contentPadding else 0.dp,
                            top = contentPadding,
                        ),
                        size.slotContentArrangement,
                    )
                }
            }

            // Each edge gets contentPadding only when no slot borders it. Example with 16dp
            // padding and only left and top slots: start 0, top 0, end 16dp, bottom 16dp.
            LabelValueList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (leftSlot == null) contentPadding else 0.dp,
                        end = if (rightSlot == null) contentPadding else 0.dp,
                        top = if (topSlot == null) contentPadding else 0.dp,
                        bottom = if (bottomSlot == null) contentPadding else 0.dp,
                    ),
                size = size.labelValueListSize,
                contrast = size.labelValueListContrast,
                colors = textColors,
                styles = textStyles,
                lines = textLines,
                verticalArrangement = textVerticalArrangement,
                horizontalAlignment = textHorizontalAlignment,
                content = content,
            )

            // Mirrors the top slot, with bottom padding instead of top, since this slot sits on
            // the bottom edge.
            if (bottomSlot != null) {
                TileSlot(size = size) {
                    bottomSlot(
                        PaddingValues(
                            start = if (leftSlot == null) contentPadding else 0.dp,
                            end = if (rightSlot == null) contentPadding else 0.dp,
                            bottom = contentPadding,
                        ),
                        size.slotContentArrangement,
                    )
                }
            }
        }

        if (rightSlot != null) {
            TileSlot(
                modifier = if (isHorizontalContentProportional) Modifier.weight(1f) else Modifier,
                size = size,
            ) {
                // There is no start padding here, because the horizontal gap separates this slot
                // from the column.
                rightSlot(
                    PaddingValues(
                        top = contentPadding,
                        end = contentPadding,
                        bottom = contentPadding,
                    ),
                )
            }
        }
    }
}

/**
 * The vertical gap is the full TileSize.gapSize and the horizontal gap is half of it. For example,
 * a gapSize of 12dp gives 6dp between the side slots and the column and 12dp between stacked rows.
 */
private fun tileGapSizeDefault(tileSize: TileSize): TileGapSize {
    return TileGapSize(
        horizontal = tileSize.gapSize / 2,
        vertical = tileSize.gapSize,
    )
}

@Composable
private fun TileSlot(
    size: TileSize,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // propagateMinConstraints passes the Box's minimum constraints on to the slot content. With a
    // weighted modifier, that minimum width reaches the content too.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        // Any icon, button or badge inside the slot that reads these locals gets the size paired
        // with this TileSize, without being passed a size explicitly.
        CompositionLocalProvider(
            LocalRichIconSize provides size.richIconSize,
            LocalButtonSize provides size.buttonSize,
            LocalBadgeSize provides size.badgeSize,
            content = content,
        )
    }
}
