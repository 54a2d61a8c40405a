/*
 * Four selectable panel chips are built here, each mapping isSelected onto a background, a content
 * color, a border and a contrast level before passing them to Panel with the final flag set to
 * false. Primary variants fill the background when selected and change LocalContrast for their
 * content. Secondary variants show selection through the border alone. Every color change goes
 * through colorAnimation and every border through panelBorder, so all transitions share the chip
 * animation specs.
 */
package ru.torbetra.kite.panel

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.chip.chipBorderAnimationSpec
import ru.torbetra.kite.chip.chipColorAnimationSpec
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContrast

/**
 * Panel chip with an animated filled background when selected.
 */
@Composable
public fun PrimaryPanelChip(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // The target color jumps as soon as isSelected flips; colorAnimation below turns that jump
    // into an animation driven by chipColorAnimationSpec.
    val background = if (isSelected) primarySelectedBakground else KiteTheme.colors.backgroundNeutral
    val backgroundColor by colorAnimation(background, "PrimaryPanelColor")
    // Unselected chips use Contrast.Low, while selected ones take the value from
    // primarySelectedContrast, which depends on the color scheme.
    val contrast = if (isSelected) primarySelectedContrast else Contrast.Low

    // LocalContrast is overridden only for this subtree, so the content color below and the
    // content lambda see the selected-state contrast while the caller's surroundings keep theirs.
    CompositionLocalProvider(LocalContrast provides contrast) {
        // This color is read inside the provider, so any theme color that depends on LocalContrast
        // sees the overridden value, and animating it smooths the change when selection flips the
        // contrast.
        val contentColor by colorAnimation(KiteTheme.colors.contentNeutralPrimary, "PrimaryPanelContentColor")
        // Arguments: selected, onClick, modifier, enabled, shape, background, content color, border, flag
        Panel(
            isSelected,
            onClick,
            modifier,
            isEnabled,
            shape,
            backgroundColor,
            contentColor,
            null,
            false,
            interactionSource = interactionSource,
            content = content,
        )
    }
}

/**
 * Panel chip with a neutral background and an animated border when selected.
 */
@Composable
public fun SecondaryPanelChip(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // On selection the border grows from 0.dp to 2.dp while its color fades in from transparent,
    // so an unselected chip shows no outline.
    val border by panelBorder(
        selected = isSelected,
        defaultColor = Color.Transparent,
        selectedColor = secondarySelectedBorderColor,
        defaultWidth = 0.dp,
        selectedWidth = 2.dp,
    )

    // The background and content colors are fixed theme values here, and only the border carries
    // the selected state.
    Panel(
        isSelected,
        onClick,
        modifier,
        isEnabled,
        shape,
        KiteTheme.colors.backgroundNeutral,
        KiteTheme.colors.contentNeutralPrimary,
        border,
        false,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Outlined panel chip with an animated filled background when selected.
 */
@Composable
public fun PrimaryOutlinedPanelChip(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // The chip stays transparent until selected, then fills with the same color as
    // PrimaryPanelChip.
    val background = if (isSelected) primarySelectedBakground else Color.Transparent
    val backgroundColor by colorAnimation(background, "PrimaryPanelColor")
    // This is the reverse of the secondary border: the 1.dp neutral outline shrinks to 0.dp and
    // fades out as the fill takes over, so a selected chip has no visible border.
    val border by panelBorder(
        selected = isSelected,
        defaultColor = KiteTheme.colors.borderNeutralTertriary,
        selectedColor = Color.Transparent,
        defaultWidth = 1.dp,
        selectedWidth = 0.dp,
    )
    val contrast = if (isSelected) primarySelectedContrast else Contrast.Low

    CompositionLocalProvider(LocalContrast provides contrast) {
        val contentColor by colorAnimation(KiteTheme.colors.contentNeutralPrimary, "PrimaryPanelContentColor")
        Panel(
            isSelected,
            onClick,
            modifier,
            isEnabled,
            shape,
            backgroundColor,
            contentColor,
            border,
            false,
            interactionSource = interactionSource,
            content = content,
        )
    }
}

/**
 * Outlined panel chip with a transparent background and an animated border when selected.
 */
@Composable
public fun SecondaryOutlinedPanelChip(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Both states draw an outline, 1.dp neutral when unselected and 2.dp in the selected color
    // when selected, with width and color animating together.
    val border by panelBorder(
        selected = isSelected,
        defaultColor = KiteTheme.colors.borderNeutralTertriary,
        selectedColor = secondarySelectedBorderColor,
        defaultWidth = 1.dp,
        selectedWidth = 2.dp,
    )

    // The transparent background keeps the outlined look, and the content color does not depend on
    // selection.
    Panel(
        isSelected,
        onClick,
        modifier,
        isEnabled,
        shape,
        Color.Transparent,
        KiteTheme.colors.contentNeutralPrimary,
        border,
        false,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Width and color animate as two independent states and are combined into one BorderStroke on
 * every recomposition.
 */
@Composable
private fun panelBorder(
    selected: Boolean,
    defaultColor: Color,
    selectedColor: Color,
    defaultWidth: Dp,
    selectedWidth: Dp,
): State<BorderStroke> {
    val borderWidth = if (selected) selectedWidth else defaultWidth
    val borderColor by colorAnimation(if (selected) selectedColor else defaultColor, "PanelBorderColor")
    val animatedWidth by animateDpAsState(
        targetValue = borderWidth,
        animationSpec = chipBorderAnimationSpec,
        label = "PanelBorderWidth",
    )

    // rememberUpdatedState keeps one State instance and replaces its value with the latest stroke,
    // so callers can delegate with by like the other animated values. Partway through selecting a
    // SecondaryPanelChip, the stroke holds whatever width between 0.dp and 2.dp the spec has
    // reached.
    return rememberUpdatedState(BorderStroke(animatedWidth, borderColor))
}

/**
 * All chip color transitions share chipColorAnimationSpec. The label only names the animation for
 * tooling, which is why two chips can reuse the same label.
 */
@Composable
private fun colorAnimation(
    color: Color,
    label: String,
): State<Color> =
    animateColorAsState(
        targetValue = color,
        animationSpec = chipColorAnimationSpec,
        label = label,
    )

private val primarySelectedContrast: Contrast
    /**
     * The Dark scheme keeps Contrast.Low, and every other scheme gets Contrast.High for content on
     * the selected fill.
     */
    @Composable get() = if (LocalColorScheme.current == ColorScheme.Dark) Contrast.Low else Contrast.High

/**
 * Both branches are chosen by reading LocalColorScheme, so this getter and
 * secondarySelectedBorderColor can only be read from composable code.
 */
private val primarySelectedBakground: Color
    @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
        Color(125, 113, 255, 255)
    } else {
        Color(125, 113, 255, 255)
    }

private val secondarySelectedBorderColor: Color
    @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
        Color(125, 113, 255, 255)
    } else {
        Color(125, 113, 255, 255)
    }
