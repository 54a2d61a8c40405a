/*
 * Renders a button with no fill of its own: a row that is clickable with the Button role and
 * styles its children through composition locals. The size supplies the text style, icon size and
 * gap between children, and the enabled flag sets the alpha of the content color. The hidden
 * overload turns a Shape into a background indication and forwards to the main overload.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

import kotlin.DeprecationLevel

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.indication.background
import ru.torbetra.kite.text.LocalTextStyle

/**
 * DeprecationLevel.HIDDEN keeps this signature in compiled code for existing callers but hides it
 * from new source; the default shape is derived from the ButtonSize of the chosen size.
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Поддерживается для сохранения обратной совместимости",
)
@Composable
fun FlexButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: FlexButtonSize = FlexButtonSize._600,
    isEnabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape(
        size = size.buttonSize,
    ),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = FlexButton(
    onClick = onClick,
    modifier = modifier,
    size = size,
    isEnabled = isEnabled,
    indication = background(
        shape = shape,
    ),
    interactionSource = interactionSource,
    content = content
)

/**
 * Content color is the brand primary at alpha 1 when enabled and 0.1 when disabled, so children
 * that read LocalContentColor fade without their own checks; isEnabled also turns off clicks.
 */
@Composable
fun FlexButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: FlexButtonSize = FlexButtonSize._600,
    isEnabled: Boolean = true,
    indication: Indication = FlexButtonDefaults.indication,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = CompositionLocalProvider(
    LocalContentColor provides KiteTheme.colors.contentBrandPrimary.copy(
        alpha = if (isEnabled) 1f else .1f,
    ),
    LocalTextStyle provides size.textStyle,
    LocalRichIconSize provides size.richIconSize,
) {
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = isEnabled,
            role = Role.Button,
            onClick = onClick,
        ),
        horizontalArrangement = remember(size) {
            // Keyed on size, remember rebuilds the arrangement only when the size changes.
            Arrangement.spacedBy(
                space = size.gap,
                alignment = Alignment.CenterHorizontally,
            )
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}
