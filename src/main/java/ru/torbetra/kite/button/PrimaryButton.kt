/*
 * Wraps the shared Button and IconButton composables with the primary color set and passes every
 * other argument through unchanged. The private getColors reads LocalColorScheme during
 * composition, so when a different scheme is provided these buttons recompose with the other
 * PrimaryButtonColors entry. Size defaults to LocalButtonSize, and the shape is derived from that
 * size.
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
 * The default shape is remembered with size as its key. It is rebuilt only when size changes, and
 * it is never computed when the caller passes a shape. Loading and enabled go to Button as they
 * are, and this wrapper adds no logic of its own.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit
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
    content = content
)

/**
 * Takes the same defaults as PrimaryButton, but it has no leading or trailing icon slots, and its
 * content has no receiver scope, which matches the parameters it forwards to IconButton.
 */
@Composable
fun PrimaryIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = IconButton(
    onClick = onClick,
    colors = getColors(),
    modifier = modifier,
    isEnabled = enabled,
    isLoading = loading,
    size = size,
    shape = shape,
    interactionSource = source,
    content = content
)

// Any scheme other than Light gets the dark colors.
@Composable
private fun getColors() =
    if (LocalColorScheme.current == ColorScheme.Light) PrimaryButtonColors.Light else PrimaryButtonColors.Dark
