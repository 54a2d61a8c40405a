/*
 * Neutral counterparts of the special high-contrast buttons. Both composables pass their arguments
 * unchanged to the shared Button and IconButton and add only colours from
 * SpecialContrastHighNeutralButtonColors. The file-private colors getter reads LocalColorScheme on
 * each composition, so switching the scheme swaps between the Light and Dark entries.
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
 * Label-value button with optional icon slots. The remembered default shape is recreated only when
 * size changes, and a shape supplied by the caller bypasses it entirely.
 */
@Composable
public fun SpecialContrastHighNeutralButton(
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
 * Icon-only variant without icon slots; its content has no LabelValueListControlScope receiver.
 */
@Composable
public fun SpecialContrastHighNeutralIconButton(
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
 * File-private, so it does not collide with the colors getter that sits beside the other button
 * composables.
 */
private val colors: SpecialContrastHighNeutralButtonColors
    @Composable
    @ReadOnlyComposable
    get() = if (LocalColorScheme.current == ColorScheme.Light) {
        SpecialContrastHighNeutralButtonColors.Light
    } else {
        SpecialContrastHighNeutralButtonColors.Dark
    }
