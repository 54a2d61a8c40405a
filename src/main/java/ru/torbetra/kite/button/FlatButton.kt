/*
 * Flat-styled buttons that hand all their work to the shared Button and IconButton, adding only a
 * flat color set picked from the current color scheme. Every other argument passes through
 * unchanged. Size falls back to localButtonSize from the composition, and the default shape is
 * built from that size.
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
 * The default shape is remembered with size as its key, so it is rebuilt only when size changes
 * and not on every recomposition.
 */
@Composable
fun FlatButton(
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
    interactionSource = source,
    content = content,
)

/**
 * Icon-only counterpart of FlatButton, with the same defaults and color choice but no label scope
 * or side icons.
 */
@Composable
fun FlatIconButton(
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
    interactionSource = source,
    content = content,
)

/**
 * Only ColorScheme.Light gets the light colors; every other scheme falls to FlatButtonColors.Dark.
 * It reads a composition local, so it can only run inside composition.
 */
@Composable
private fun getColors(): FlatButtonColors =
    if (LocalColorScheme.current == ColorScheme.Light) FlatButtonColors.Light else FlatButtonColors.Dark
