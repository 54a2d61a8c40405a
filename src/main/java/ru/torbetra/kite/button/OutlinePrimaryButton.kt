/*
 * Provides outline-primary buttons, a text variant and an icon variant, by passing the caller's
 * arguments straight to the shared Button and IconButton composables and adding only colors and
 * borders. Both are chosen by private getters from the ambient color scheme, so the buttons change
 * style when the scheme changes.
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
 * Text button. The default size comes from LocalButtonSize at the call site. The default shape is
 * remembered with size as its key, so it is rebuilt only when the size changes.
 */
@Composable
fun OutlinePrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingItem: (@Composable RowScope.() -> Unit)? = null,
    trailingItem: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    showLoader: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit
) = Button(
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    leadingAddon = leadingItem,
    trailingAddon = trailingItem,
    isEnabled = enabled,
    isLoading = showLoader,
    size = size,
    shape = shape,
    borders = borders,
    interactionSource = interactionSource,
    content = content
)

/**
 * Icon-only variant. It takes no leading or trailing items, and its content lambda has no
 * LabelValueListControlScope receiver.
 */
@Composable
fun OutlinePrimaryIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showLoader: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = IconButton(
    onClick = onClick,
    colors = colors,
    modifier = modifier,
    isEnabled = enabled,
    isLoading = showLoader,
    size = size,
    shape = shape,
    borders = borders,
    interactionSource = interactionSource,
    content = content
)

// Colors and borders follow the current light/dark color scheme.
private inline val colors: OutlinePrimaryButtonColors
    /**
     * Any scheme other than Light falls back to the Dark palette. As a composable getter, it reads
     * LocalColorScheme within the caller's composition.
     */
    @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) OutlinePrimaryButtonColors.Light else OutlinePrimaryButtonColors.Dark

private inline val borders: OutlinePrimaryButtonBorders
    /**
     * Uses the same Light-or-Dark test as colors, so borders always match the chosen palette.
     */
    @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) OutlinePrimaryButtonBorders.Light else OutlinePrimaryButtonBorders.Dark
