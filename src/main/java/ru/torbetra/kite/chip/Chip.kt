/*
 * Draws selectable chips in two styles: primary, which shows selection by color alone, and
 * secondary, which also draws an animated border. PrimaryChip and SecondaryChip pick a light or
 * dark color set from the current color scheme and pass everything to the private Chip. Chip
 * chooses the shape, reads hover state from the interaction source and wraps ChipContent in a
 * Panel. SecondaryChip builds its border from the same interaction source it hands to Chip, so one
 * hover state drives both the border and the background. ChipContent tags up to three slots with
 * layout ids, and ChipMeasurePolicy places them left to right: the icons are measured first and
 * the label gets the width that remains.
 */
package ru.torbetra.kite.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.comparisons.maxOf
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListControl
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * Duration in milliseconds shared by both tween specs below, so border color and border width
 * changes finish together.
 */
private const val ChipAnimationDuration = 150

@Composable
fun PrimaryChip(
    isSelected: Boolean,
    onClick: () -> Unit,
    label: (@Composable LabelValueListControlScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    size: ChipSize = ChipSize._400,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // Any scheme that is not exactly ColorScheme.Light falls back to the dark colors.
    val colors = if (LocalColorScheme.current == ColorScheme.Light) {
        PrimaryChipColors.Light
    } else {
        PrimaryChipColors.Dark
    }
    // No border is passed, so a primary chip shows selection only through its background and
    // content colors.
    Chip(
        isSelected = isSelected,
        onClick = onClick,
        isEnabled = isEnabled,
        colors = colors,
        border = null,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        size = size,
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

@Composable
fun SecondaryChip(
    isSelected: Boolean,
    onClick: () -> Unit,
    label: (@Composable LabelValueListControlScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    size: ChipSize = ChipSize._400,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // The source is resolved here rather than in Chip because chipBorder needs a non-null source
    // and must watch the same one Chip gives to Panel; otherwise the border would track a source
    // that receives no hover events.
    val source = interactionSource ?: remember { MutableInteractionSource() }

    val colors = if (LocalColorScheme.current == ColorScheme.Light) {
        SecondaryChipColors.Light
    } else {
        SecondaryChipColors.Dark
    }
    // Reading border.value at the call below makes SecondaryChip recompose on every frame of the
    // border animation.
    val border = chipBorder(
        isSelected = isSelected,
        colorOf = colors::border,
        interactionSource = source,
    )
    Chip(
        isSelected = isSelected,
        onClick = onClick,
        isEnabled = isEnabled,
        colors = colors,
        border = border.value,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        size = size,
        modifier = modifier,
        interactionSource = source,
    )
}


@Composable
private fun Chip(
    isSelected: Boolean,
    onClick: () -> Unit,
    isEnabled: Boolean,
    colors: ChipColors,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    label: (@Composable LabelValueListControlScope.() -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    size: ChipSize,
    modifier: Modifier,
) {
    // For callers that pass null this becomes the only source, and remember keeps it across
    // recompositions so hover tracking is not reset.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val isHovered by source.collectIsHoveredAsState()
    // A radius of at least half the height gives fully round ends. For example, with a height of
    // 32dp a 16dp radius yields CircleShape and a 12dp radius yields a squircle.
    val shape = if (size.borderRadius >= size.height / 2) {
        CircleShape
    } else {
        // Keyed on the radius, so a new shape object is built only when the radius changes.
        remember(size.borderRadius) { SquircledCornerShape(size.borderRadius) }
    }

    Panel(
        isSelected = isSelected,
        onClick = onClick,
        isEnabled = isEnabled,
        shape = shape,
        color = colors.background(isSelected, isHovered),
        border = border,
        interactionSource = source,
        isGloballyFocusable = false,
        modifier = modifier.semantics {
            // The role is added to the caller's modifier, so accessibility services announce the
            // chip as a checkbox.
            role = Role.Checkbox
        },
    ) {
        // Icon colors are looked up only for slots that exist; an absent slot gets
        // Color.Unspecified, which ChipContent never reads because it draws nothing for that slot.
        ChipContent(
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            size = size,
            leadingIconColor = leadingIcon.getColor { colors.leadingIcon(isSelected) },
            trailingIconColor = trailingIcon.getColor { colors.trailingIcon(isSelected) },
            labelColors = colors.labelColors(isSelected).value,
        )
    }
}

/**
 * Inline, so the color lookup in block runs only when the receiver slot is non-null.
 */
private inline fun ((@Composable () -> Unit)?).getColor(block: () -> Color): Color {
    return if (this@getColor != null) {
        block()
    } else {
        Color.Unspecified
    }
}

/**
 * The target color depends on selection and hover. The width animates between borderWidth and 0dp,
 * so an unselected secondary chip shows no border even while its color follows hover. Both
 * animated values are read here, so this function recomposes on every animation frame and builds a
 * new BorderStroke each time.
 */
@Composable
private fun chipBorder(
    isSelected: Boolean,
    colorOf: (isSelected: Boolean, isHovered: Boolean) -> Color,
    interactionSource: MutableInteractionSource,
): State<BorderStroke> {
    val isHovered by interactionSource.collectIsHoveredAsState()
    val animColor = animateColorAsState(
        targetValue = colorOf(isSelected, isHovered),
        animationSpec = chipColorAnimationSpec,
        label = "Chip border color",
    )
    val animBorderWidth = animateDpAsState(
        targetValue = if (isSelected) borderWidth else 0.dp,
        animationSpec = chipBorderAnimationSpec,
        label = "Chip border width",
    )
    // rememberUpdatedState returns the same State object on every call and updates it with the
    // latest stroke.
    return rememberUpdatedState(BorderStroke(width = animBorderWidth.value, color = animColor.value))
}

val chipColorAnimationSpec: TweenSpec<Color> = tween(ChipAnimationDuration)
val chipBorderAnimationSpec: TweenSpec<Dp> = tween(ChipAnimationDuration)

/**
 * Each slot is emitted only when it is present. Its padding depends on which neighbours exist, so
 * an icon standing alone gets no extra padding.
 */
@Composable
private fun ChipContent(
    label: (@Composable LabelValueListControlScope.() -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    size: ChipSize,
    leadingIconColor: Color,
    trailingIconColor: Color,
    labelColors: LabelValueListColors,
) {
    // The modifier below fixes the height, sets a minimum width and adds side padding around all
    // slots together.
    Layout(
        measurePolicy = ChipMeasurePolicy,
        content = {
            leadingIcon?.let {
                Box(
                    Modifier
                        .layoutId(LeadingIconLayoutId)
                        .let { iconModifier ->
                            if (label != null || trailingIcon != null) {
                                // With a neighbour present, the leading icon gets the size's start
                                // inset plus 4dp on its left and 4dp on its right, which forms the
                                // gap to the label.
                                iconModifier.padding(
                                    start = size.leadingIconPaddingStart + iconHorizontalPadding,
                                    end = iconHorizontalPadding,
                                )
                            } else {
                                iconModifier
                            }
                        }
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides leadingIconColor,
                        LocalRichIconSize provides size.richIconSize,
                        content = it,
                    )
                }
            }
            label?.let {
                // The label gets 12dp only on a side with no icon; next to an icon, that icon's
                // 4dp padding supplies the gap. The label is centered horizontally only when it is
                // the sole slot.
                LabelValueListControl(
                    modifier = Modifier
                        .layoutId(LabelLayoutId)
                        .padding(
                            start = if (leadingIcon == null) labelHorizontalPadding else 0.dp,
                            end = if (trailingIcon == null) labelHorizontalPadding else 0.dp,
                        ),
                    size = LabelValueListSize.Small,
                    contrast = size.labelContrast,
                    colors = labelColors,
                    horizontalAlignment = if (trailingIcon == null && leadingIcon == null) {
                        Alignment.CenterHorizontally
                    } else {
                        Alignment.Start
                    },
                    content = it,
                )
            }
            trailingIcon?.let {
                Box(
                    Modifier
                        .layoutId(TrailingIconLayoutId)
                        .let { iconModifier ->
                            if (label != null || leadingIcon != null) {
                                // This mirrors the leading icon: 4dp toward the label and the
                                // size's end inset plus 4dp on the outer side.
                                iconModifier.padding(
                                    start = iconHorizontalPadding,
                                    end = size.trailingIconPaddingEnd + iconHorizontalPadding,
                                )
                            } else {
                                iconModifier
                            }
                        }
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides trailingIconColor,
                        LocalRichIconSize provides size.richIconSize,
                        content = it,
                    )
                }
            }
        },
        modifier = Modifier
            .requiredHeight(size.height)
            .defaultMinSize(minWidth = size.minWidth)
            .padding(horizontal = size.paddingHorizontal)
    )
}

/**
 * Minimums are dropped so that each slot sizes to its own content. For example, with a maximum
 * width of 200px and icons 40px and 36px wide, the label is measured with a maximum of 124px.
 */
private val ChipMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val leadingIconPlaceable = measurables.firstOrNull { it.layoutId == LeadingIconLayoutId }
        ?.measure(looseConstraints)
    val leadingIconWidth = leadingIconPlaceable?.width ?: 0
    val leadingIconHeight = leadingIconPlaceable?.height ?: 0
    val trailingIconPlaceable = measurables.firstOrNull { it.layoutId == TrailingIconLayoutId }
        ?.measure(looseConstraints)
    val trailingIconWidth = trailingIconPlaceable?.width ?: 0
    val trailingIconHeight = trailingIconPlaceable?.height ?: 0

    // The label gets the width left over after both icons
    val labelPlaceable = measurables.firstOrNull { it.layoutId == LabelLayoutId }
        ?.measure(
            looseConstraints.offset(
                vertical = 0,
                horizontal = -(leadingIconWidth + trailingIconWidth),
            )
        )
    val labelWidth = labelPlaceable?.width ?: 0
    val labelHeight = labelPlaceable?.height ?: 0

    val contentWidth = leadingIconWidth + labelWidth + trailingIconWidth
    // Because requiredHeight makes the incoming minimum equal to size.height, this normally yields
    // exactly that height, unless a slot is taller.
    val contentHeight = maxOf(
        leadingIconHeight,
        labelHeight,
        trailingIconHeight,
        constraints.minHeight,
    )
    // If the content is narrower than the minimum width, Compose coerces the reported width up to
    // that minimum and centers the content within it.
    layout(contentWidth, contentHeight) {
        leadingIconPlaceable?.let {
            it.placeRelative(
                0, Alignment.CenterVertically.align(leadingIconHeight, contentHeight)
            )
        }
        labelPlaceable?.let {
            // The label is centered as if it were labelBottomPadding taller, which lifts it. For
            // example, at a density of 2 a 20px label in 32px is placed at (32-24)/2 = 4 instead
            // of 6, which is 2px higher.
            it.placeRelative(
                leadingIconWidth,
                Alignment.CenterVertically.align(
                    labelHeight + labelBottomPadding.roundToPx(),
                    contentHeight
                ),
            )
        }
        trailingIconPlaceable?.let {
            // placeRelative mirrors the x positions in right-to-left layouts, so the trailing icon
            // then appears on the left.
            it.placeRelative(
                leadingIconWidth + labelWidth,
                Alignment.CenterVertically.align(trailingIconHeight, contentHeight)
            )
        }
    }
}

/**
 * These ids match the slot tags in ChipContent; a slot whose id is not found is treated as zero
 * size and is not placed.
 */
private const val LeadingIconLayoutId = "leadingIcon"
private const val LabelLayoutId = "label"
private const val TrailingIconLayoutId = "trailingIcon"

private val iconHorizontalPadding = 4.dp
private val labelHorizontalPadding = 12.dp
/**
 * This is added only to the height used for centering, not to the height the label is measured or
 * placed with.
 */
private val labelBottomPadding = 2.dp
/**
 * Target width of the secondary border when selected; when unselected the border animates to 0dp.
 */
private val borderWidth = 2.dp
