/*
 * Builds a content cell: Cell forwards its list settings into CellWithAddons, which places an
 * optional left addon, the label-value list and an optional right addon in one row, with an
 * optional separator stacked beneath. A token chosen once from size, addon size and contrast
 * supplies the row padding, list padding, addon spacing and addon control sizes. Each addon slot
 * publishes those sizes through composition locals, so icons, checkboxes, radios, buttons and
 * counters placed inside it size themselves without extra arguments. A custom measure policy
 * stacks the row and the separator vertically.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.checkbox.LocalCheckboxSize
import ru.torbetra.kite.counter.LocalCounterSize
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.radio.LocalRadioSize

/**
 * A component that displays a [LabelValueList] with optional addons on both sides and an optional separator.
 *
 * Composition: **Cell [Addon] - [LabelValueList] - [Addon]**.
 *
 * Component does not include any selection logic or ripple effects. Wrap it in a [Box] with additional modifiers,
 * or simply place it inside your own clickable container if interaction is needed.
 *
 * @param modifier The modifier to be applied to the component.
 * @param style The style of the cell, determines the alignment of the left addon.
 * @param size The size of the cell, determines paddings, addon sizes and the [LabelValueList] size.
 * @param contrast The contrast of the cell and its [LabelValueList].
 * @param addonSize The preset size of addons, provided to the addons' content.
 * @param hasSeparator Whether to draw a horizontal separator under the cell.
 * @param listColors Specifies colors to use for [LabelValueList] elements.
 * @param listStyles Specifies text styles to use for [LabelValueList] elements.
 * @param listLines Specifies the maximum number of lines to be used for [LabelValueList] elements.
 * @param verticalArrangement The vertical arrangement of the [LabelValueList] elements.
 * @param horizontalAlignment The horizontal alignment of the [LabelValueList] elements in the content column.
 * @param leftAddon Optional content placed to the left of the main list.
 * @param rightAddon Optional content placed to the right of the main list.
 * @param content The content of the [LabelValueList].
 */
@Composable
fun Cell(
    modifier: Modifier = Modifier,
    style: CellStyle = CellStyle.Default,
    size: CellSize = CellSize.Medium,
    contrast: CellContrast = CellContrast.Plain,
    addonSize: CellAddonSize = CellAddonSize.Medium,
    hasSeparator: Boolean = false,
    listColors: LabelValueListColors = LabelValueListDefaults.colors,
    listStyles: LabelValueListStyles = LabelValueListDefaults.styles,
    listLines: LabelValueListLines = LabelValueListDefaults.lines,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    leftAddon: (@Composable RowScope.() -> Unit)? = null,
    rightAddon: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) = CellWithAddons(
    modifier = modifier,
    style = style,
    size = size,
    contrast = contrast,
    addonSize = addonSize,
    hasSeparator = hasSeparator,
    leftAddon = leftAddon,
    rightAddon = rightAddon,
    list = { paddings ->
        LabelValueList(
            modifier = Modifier.padding(paddings),
            size = size.labelValueListSize,
            contrast = contrast.labelValueListContrast,
            colors = listColors,
            styles = listStyles,
            lines = listLines,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    },
)

/**
 * Places the content row and the optional separator one under another.
 */
private val CellWithAddonsMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val childConstraints = constraints.copy(minHeight = 0)
    // Children are measured with minHeight set to zero, so a caller's minimum height never
    // stretches the row or the separator; the minimum is applied only to the container's own size
    // below.
    val placeables = measurables.map { it.measure(childConstraints) }
    // The container is as wide as its widest child, and falls back to 0 when there are no
    // children.
    val width = placeables.maxOfOrNull { it.width } ?: 0
    // Heights add up because the children are stacked: for example, a 56 px row and a 1 px
    // separator give 57 px before coercion into the incoming constraints.
    val height = placeables.sumOf { it.height }
    layout(
        width.coerceIn(constraints.minWidth, constraints.maxWidth),
        height.coerceIn(constraints.minHeight, constraints.maxHeight),
    ) {
        // The running offset puts each child directly under the previous one, in emission order:
        // first the row, then the separator.
        var y = 0
        placeables.forEach { placeable ->
            placeable.placeRelative(0, y)
            // The offset advances by each child's measured height, so no gap or overlap appears
            // between the row and the separator.
            y += placeable.height
        }
    }
}

/**
 * A compositional structure that arranges optional [leftAddon]/[rightAddon] slots and the list around each other.
 * Addons are sized with [CellAddonSize.None] tokens when neither of them is present.
 */
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
@PublishedApi
@Composable
internal inline fun CellWithAddons(
    modifier: Modifier,
    style: CellStyle,
    size: CellSize,
    contrast: CellContrast,
    addonSize: CellAddonSize,
    hasSeparator: Boolean = false,
    noinline leftAddon: (@Composable RowScope.() -> Unit)? = null,
    noinline rightAddon: (@Composable RowScope.() -> Unit)? = null,
    list: (paddings: PaddingValues) -> Unit,
) {
    // When neither addon is given, the None addon size is used regardless of addonSize, so the
    // chosen addon preset cannot change the padding or spacing of a cell that has no addons.
    val token = CellTokens.getToken(
        size,
        if (leftAddon == null && rightAddon == null) CellAddonSize.None else addonSize,
        contrast,
    )
    // The same spacing separates each addon from the list and also separates items within an
    // addon's own row.
    val spacing = token.addon.spacing
    val spacerModifier = Modifier.width(spacing)

    // A plain Layout with the stacking policy is used so that the separator is measured with the
    // same zero-min-height rule as the row.
    Layout(
        content = {
            Row(
                modifier = Modifier.padding(vertical = token.layout.paddingVertical),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The left addon and its spacer are emitted together, so a cell without a left
                // addon has no leading gap.
                if (leftAddon != null) {
                    LeftAddonSlot(
                        size = size,
                        style = style,
                        token = token.addon,
                        spacing = spacing,
                        modifier = Modifier,
                        addon = leftAddon,
                    )
                    Spacer(modifier = spacerModifier)
                }

                // The list box is weighted with fill set to false, so it gets at most the width
                // left after the addons but may be narrower. It is centered vertically even though
                // the row aligns its children to the top, and its minimum constraints are passed
                // on to the list.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(weight = 1f, fill = false),
                    propagateMinConstraints = true,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The list receives its own vertical padding from the token, on top of the
                    // row's vertical padding.
                    list(PaddingValues(vertical = token.list.paddingVertical))
                }

                if (rightAddon != null) {
                    // The spacer comes before the right addon, mirroring the left side, so a gap
                    // exists only when the addon exists.
                    Spacer(modifier = spacerModifier)
                    RightAddonSlot(
                        size = size,
                        token = token.addon,
                        spacing = spacing,
                        modifier = Modifier,
                        addon = rightAddon,
                    )
                }
            }

            if (hasSeparator) {
                // The separator is the layout's second child, so the measure policy places it
                // under the row.
                HorizontalSeparator()
            }
        },
        modifier = modifier,
        measurePolicy = CellWithAddonsMeasurePolicy,
    )
}

/**
 * The addon component rendered inside the cell's left and right addon slots.
 * Provides the addon token sizes to the addon's content.
 */
@Composable
@PublishedApi
internal inline fun AddonSlot(
    size: CellSize,
    token: CellAddonToken,
    spacing: Dp,
    modifier: Modifier = Modifier,
    crossinline addon: @Composable (RowScope.() -> Unit),
) {
    // These locals cover only the addon's content, so controls inside the list keep the sizes
    // provided by outer composition. The counter size comes from the cell size rather than from
    // the addon token.
    CompositionLocalProvider(
        LocalRichIconSize provides token.richIconSize,
        LocalCheckboxSize provides token.checkboxSize,
        LocalRadioSize provides token.radioSize,
        LocalButtonSize provides token.buttonSize,
        LocalCounterSize provides size.counterSize,
    ) {
        // Several items passed in one addon are spaced by the same token spacing and centered
        // vertically against each other.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The addon runs in this inner row's scope, so any align or weight modifiers it uses
            // act within the slot rather than on the cell row.
            addon()
        }
    }
}

/**
 * The addon component occupies the left side of the cell and is aligned according to the cell's style.
 */
@Composable
@PublishedApi
internal inline fun RowScope.LeftAddonSlot(
    size: CellSize,
    style: CellStyle,
    token: CellAddonToken,
    spacing: Dp,
    modifier: Modifier = Modifier,
    crossinline addon: @Composable (RowScope.() -> Unit),
) {
    // The left slot's vertical position in the cell row is taken from the style, which lets it sit
    // at the top or center while the list stays centered.
    AddonSlot(
        size = size,
        token = token,
        spacing = spacing,
        modifier = modifier.align(style.addonAlignment),
        addon = addon,
    )
}

/**
 * The addon component occupies the right side of the cell and is center-vertically aligned.
 */
@Composable
@PublishedApi
internal inline fun RowScope.RightAddonSlot(
    size: CellSize,
    token: CellAddonToken,
    spacing: Dp,
    modifier: Modifier = Modifier,
    crossinline addon: @Composable (RowScope.() -> Unit),
) {
    // The right slot is always centered vertically, whatever the cell style.
    AddonSlot(
        size = size,
        token = token,
        spacing = spacing,
        modifier = modifier.align(Alignment.CenterVertically),
        addon = addon,
    )
}
