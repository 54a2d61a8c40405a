/*
 * The surface that kite components are drawn on: a shape filled with a colour (or brush), an
 * optional border inside or outside the shape, and a content colour for everything inside it.
 * The clickable and selectable forms add Kite's background indication and the enabled state.
 */
package ru.torbetra.kite.panel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.indication.background
import ru.torbetra.kite.modifier.border

/**
 * A non-interactive panel. It is marked NonRestartableComposable because it only forwards to
 * PanelBox and keeps no state, so it recomposes together with its caller. By default, contentColor
 * is derived from the fill colour.
 */
@Composable
@NonRestartableComposable
fun Panel(
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    color: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // panel puts the border, fill and clip in the order that isBorderOutside needs. The caller's
    // modifier stays outermost, so its padding or size wraps the whole surface, border included.
    PanelBox(
        modifier = modifier.panel(shape, Modifier.background(color, shape), border, isBorderOutside),
        contentColor = contentColor,
        content = content,
    )
}

/** A panel filled with a brush (for example a gradient) drawn at the given alpha. */
@Composable
@NonRestartableComposable
fun Panel(
    brush: Brush,
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    alpha: Float = 1f,
    contentColor: Color = LocalContentColor.current,
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // A brush has no single colour to derive a content colour from, so contentColor defaults to
    // the LocalContentColor already in effect.
    PanelBox(
        modifier = modifier.panel(shape, Modifier.background(brush, shape, alpha), border, isBorderOutside),
        contentColor = contentColor,
        content = content,
    )
}

/**
 * A clickable panel. When isEnabled is false, clicks are not delivered to onClick.
 */
@Composable
fun Panel(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    color: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit = {},
) {
    // When no source is passed, a remembered one is used so interactions survive recomposition.
    // The clickable comes after panel's clip, so the background indication is drawn inside the
    // clipped shape.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    PanelBox(
        modifier = modifier
            .panel(shape, Modifier.background(color, shape), border, isBorderOutside)
            .clickable(
                interactionSource = source,
                indication = background(shape = null, paddings = null),
                enabled = isEnabled,
                onClick = onClick,
            ),
        contentColor = contentColor,
        content = content,
    )
}

/**
 * A selectable panel. Setting isGloballyFocusable to false turns off focus for this panel through
 * focusProperties, while taps still select it.
 */
@Composable
fun Panel(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    color: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    isGloballyFocusable: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // focusProperties sits before selectable so that canFocus applies to the focus target that
    // selectable adds after it.
    PanelBox(
        modifier = modifier
            .panel(shape, Modifier.background(color, shape), border, isBorderOutside)
            .focusProperties { canFocus = isGloballyFocusable }
            .selectable(
                selected = isSelected,
                interactionSource = source,
                indication = background(shape = null, paddings = null),
                enabled = isEnabled,
                onClick = onClick,
            ),
        contentColor = contentColor,
        content = content,
    )
}

/**
 * propagateMinConstraints passes the panel's minimum size to its content. Content in a panel with
 * a fixed or minimum size is therefore at least that size. LocalContentColor is provided around
 * the Box so everything inside reads contentColor.
 */
@Composable
private inline fun PanelBox(
    modifier: Modifier,
    contentColor: Color,
    crossinline content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Box(modifier = modifier, propagateMinConstraints = true) {
            content()
        }
    }
}

// An outside border is drawn before the clip, so it stays visible around the shape.
private fun Modifier.panel(
    shape: Shape,
    background: Modifier,
    borderStroke: BorderStroke?,
    isBorderOutside: Boolean,
): Modifier {
    // An outside border wraps the background and clip, so its stroke is drawn after them and is
    // not cut off by the clip. Its outline is pushed out by half the stroke width.
    val withOutside = if (borderStroke != null && isBorderOutside) border(borderStroke, shape, drawOutside = true) else this
    val filled = withOutside.then(background).clip(shape)
    // An inside border is added after the clip, so it is clipped to the shape. Because the border
    // node draws its content first and then its stroke, this border is painted over the panel's
    // content.
    return if (borderStroke != null && !isBorderOutside) filled.border(borderStroke, shape) else filled
}
