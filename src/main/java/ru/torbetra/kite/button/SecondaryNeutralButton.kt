/*
 * Wraps the shared Button and IconButton with the secondary neutral palette, which is chosen from
 * the current colour scheme. Every other argument passes through unchanged, so sizing, loading and
 * interaction handling stay in the wrapped composables.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * Without a restart scope of its own, recomposition restarts from the caller. The default shape is
 * remembered keyed on size, so ButtonDefaults.shape reruns only when the size changes.
 */
@Composable
@NonRestartableComposable
public fun SecondaryNeutralButton(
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
 * Icon-only variant: it has no leading or trailing icons and no LabelValueListControlScope
 * receiver.
 */
@Composable
@NonRestartableComposable
public fun SecondaryNeutralIconButton(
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

// Light palette for the light scheme, dark palette for every other scheme.
private inline val colors: SecondaryNeutralButtonColors
    /**
     * Because the getter is inline, it expands at each use and reads LocalColorScheme inside the
     * calling composable.
     */
    @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
        SecondaryNeutralButtonColors.Light
    } else {
        SecondaryNeutralButtonColors.Dark
    }
