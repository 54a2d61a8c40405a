/*
 * Wraps the shared Button and IconButton composables in outline-neutral styling. Each public
 * function passes its parameters through unchanged and adds colors and borders picked from the
 * ambient color scheme. Because the pick reads LocalColorScheme.current, a button recomposes with
 * the other palette when the scheme changes. The default shape is remembered with size as its key,
 * so ButtonDefaults.shape runs again only when the size changes.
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

/** A button with the outline neutral colors and borders of the current color scheme. */
@Composable
fun OutlineNeutralButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) = Button(
    onClick = onClick,
    colors = getColors(),
    modifier = modifier,
    leadingAddon = leadingIcon,
    trailingAddon = trailingIcon,
    isEnabled = enabled,
    isLoading = loading,
    size = size,
    shape = shape,
    borders = getBorders(),
    interactionSource = source,
    content = content,
)

/** An icon button with the outline neutral colors and borders of the current color scheme. */
@Composable
fun OutlineNeutralIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = IconButton(
    onClick = onClick,
    colors = getColors(),
    modifier = modifier,
    isEnabled = enabled,
    isLoading = loading,
    size = size,
    shape = shape,
    borders = getBorders(),
    interactionSource = source,
    content = content,
)

/**
 * Returns the Light palette only when the scheme equals ColorScheme.Light, and any other scheme
 * value gets Dark. It reads a composition local, so it can only be called during composition.
 */
@Composable
private fun getColors() =
    if (LocalColorScheme.current == ColorScheme.Light) {
        OutlineNeutralButtonColors.Light
    } else {
        OutlineNeutralButtonColors.Dark
    }

/**
 * Uses the same condition as getColors, so colors and borders always come from the same scheme.
 * Changing only one of the two conditions would mix a light palette with dark borders.
 */
@Composable
private fun getBorders() =
    if (LocalColorScheme.current == ColorScheme.Light) {
        OutlineNeutralButtonBorders.Light
    } else {
        OutlineNeutralButtonBorders.Dark
    }
