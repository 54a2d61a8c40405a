/*
 * Defines a text-and-icon button and an icon-only button that share one palette. Both pass every
 * argument unchanged to Button or IconButton, and supply only the colours, which getColors picks
 * from LocalColorScheme on each composition. The default shape is built from size inside
 * remember(size), so it is rebuilt only when size changes.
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
 * Специальная контрастная нейтральная кнопка с низкой иерархией.
 */
@Composable
public fun SpecialContrastLowNeutralButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (RowScope.() -> Unit)? = null,
    trailingIcon: @Composable (RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // Only colors is fixed here; everything else comes from the caller, including content, which
    // runs with a LabelValueListControlScope receiver.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = getColors(),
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
 * The icon-only variant has no leading or trailing slots and takes a plain composable content, but
 * it calls the same getColors so both variants always switch palettes together.
 */
@Composable
public fun SpecialContrastLowNeutralIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = getColors(),
        isEnabled = enabled,
        isLoading = loading,
        size = size,
        shape = shape,
        interactionSource = source,
        content = content,
    )
}

@Composable
private fun getColors(): SpecialContrastLowNeutralButtonColors {
    // Only an exact match with ColorScheme.Light selects the Light palette; any other scheme value
    // falls through to Dark.
    return if (LocalColorScheme.current == ColorScheme.Light) {
        SpecialContrastLowNeutralButtonColors.Light
    } else {
        SpecialContrastLowNeutralButtonColors.Dark
    }
}
