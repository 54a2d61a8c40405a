/*
 * Provides two composables, a text button and an icon-only button, in the special low-contrast
 * style. Each forwards its arguments unchanged to the shared Button or IconButton and adds only
 * the colors. The colors come from getColors, which reads LocalColorScheme during composition, so
 * a change of scheme swaps the enum entry. The size defaults to LocalButtonSize, and the shape is
 * derived from the size.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * This function only delegates and holds no state of its own. The default shape is remembered with
 * size as its key, so it is rebuilt only when size changes, not on every recomposition.
 */
@NonRestartableComposable
@Composable
fun SpecialContrastLowButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable (LabelValueListControlScope.() -> Unit),
) {
    // The source parameter becomes interactionSource; a null value is forwarded as it is.
    Button(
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
}

/**
 * Works the same way as SpecialContrastLowButton, but has no leading or trailing icon slots. Its
 * content is a plain composable rather than one in the label-value scope.
 */
@NonRestartableComposable
@Composable
fun SpecialContrastLowIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable (() -> Unit),
) {
    IconButton(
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
}

// Any scheme other than the light one gets the dark colors.
@ReadOnlyComposable
@Composable
private fun getColors(): SpecialContrastLowButtonColors {
    // ReadOnlyComposable fits here because the function only reads a composition local and emits
    // nothing. The result is always one of two enum constants, so no new color object is built per
    // call.
    return if (LocalColorScheme.current == ColorScheme.Light) {
        SpecialContrastLowButtonColors.Light
    } else {
        SpecialContrastLowButtonColors.Dark
    }
}
