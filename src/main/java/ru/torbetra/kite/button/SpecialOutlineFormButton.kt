/*
 * Wraps the shared Button and IconButton so that both draw with one fixed palette picked from the
 * current color scheme, and the icon variant also with a matching border set. Every other argument
 * is handed through untouched. The private colors and borders getters read LocalColorScheme, so
 * they resolve only during composition and pick up a scheme change on the next recomposition.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * Text button variant: only colors are fixed here, and no borders argument is passed. The shape
 * default is remembered per size, so it is rebuilt only when size changes.
 */
@Composable
fun SpecialOutlineFormButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        leadingAddon = leadingIcon,
        trailingAddon = trailingIcon,
        isEnabled = enabled,
        isLoading = loading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Icon-only variant: unlike the text variant, it also receives the theme-dependent border set.
 */
@Composable
fun SpecialOutlineFormIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    IconButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        isEnabled = enabled,
        isLoading = loading,
        size = size,
        shape = shape,
        borders = borders,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * ColorScheme.Light selects the Light palette, and every other scheme value falls back to Dark.
 */
private val colors
    @Composable
    get() = if (LocalColorScheme.current == ColorScheme.Light) SpecialOutlineFormButtonColors.Light
    else SpecialOutlineFormButtonColors.Dark
/**
 * Chosen by the same rule as colors, so borders and palette always switch together.
 */
private val borders
    @Composable
    get() = if (LocalColorScheme.current == ColorScheme.Light) SpecialOutlineFormButtonBorders.Light
    else SpecialOutlineFormButtonBorders.Dark
