/*
 * Mirrors the primary buttons but passes SecondaryButtonColors to the shared Button and IconButton
 * composables, and all other arguments go through unchanged. The private getColors picks the color
 * entry from LocalColorScheme during composition, so the chosen entry follows the scheme provided
 * by the surrounding composition.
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
 * Size defaults to whatever LocalButtonSize provides, so a surrounding provider sets the size of
 * every button inside it that passes no size of its own. When no shape is given,
 * ButtonDefaults.shape builds one for that size, and it is remembered until size changes.
 */
@Composable
fun SecondaryButton(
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
 * This is the icon-only variant. It has no icon slots, and its content takes no
 * LabelValueListControlScope receiver, but its size, shape and color handling match
 * SecondaryButton.
 */
@Composable
fun SecondaryIconButton(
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
    if (LocalColorScheme.current == ColorScheme.Light) SecondaryButtonColors.Light else SecondaryButtonColors.Dark
