/*
 * Composable wrappers that pass every argument unchanged to the shared Button and IconButton. The
 * only thing they add is a colour set picked from the current colour scheme. Each call reads the
 * file-private colors getter during composition, so when LocalColorScheme changes, the button
 * recomposes with the other palette.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * Text button with optional leading and trailing icon slots. Size defaults to LocalButtonSize. The
 * default shape is remembered with size as its key, so it is rebuilt only when size changes, and a
 * shape passed by the caller skips it.
 */
@Composable
public fun SpecialContrastHighButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (RowScope.() -> Unit)? = null,
    trailingIcon: @Composable (RowScope.() -> Unit)? = null,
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
 * Icon-only variant with no icon slots; its content is a plain composable with no
 * LabelValueListControlScope receiver.
 */
@Composable
public fun SpecialContrastHighIconButton(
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
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Private to this file, so the same-named colors getters in other button files do not clash with
 * it.
 */
private val colors: SpecialContrastHighButtonColors
    @Composable
    @ReadOnlyComposable
    get() = if (LocalColorScheme.current == ColorScheme.Light) {
        SpecialContrastHighButtonColors.Light
    } else {
        SpecialContrastHighButtonColors.Dark
    }
