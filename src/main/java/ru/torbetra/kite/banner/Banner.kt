/*
 * Draws a banner as a Panel whose content can carry a close button overlaid in the top-right
 * corner. The close button slot is composed with a fixed button size supplied through
 * LocalButtonSize, which BannerDefaults.CloseButton reads as its default size. A hidden deprecated
 * overload maps the older padding-passing content lambda onto the current Banner.
 */
package ru.torbetra.kite.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.DeprecationLevel

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.FlatIconButton
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.panel.PanelDefaults

/**
 * [Banner] баннер, отображаемый вне сценария, чтобы только информировать пользователя о важном событии, связанном с текущим состоянием окружения.
 *
 * Кнопка закрытия ([closeButton]) выводится в правом верхнем углу поверх [content].
 *
 * Цвет контента назначается автоматически в зависимости от фона (возможно переопределить).
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    closeButton: (@Composable () -> Unit)? = null,
    shape: Shape = PanelDefaults.shape,
    color: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    content: @Composable () -> Unit,
) = Panel(
    modifier = modifier,
    shape = shape,
    color = color,
    contentColor = contentColor,
    border = border,
    isBorderOutside = isBorderOutside,
) {
    // propagateMinConstraints passes the incoming minimum size on to both children, so content and
    // the close button wrapper are never measured smaller than that minimum.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        content()
        // The button is composed after content, so it is drawn on top of it; when closeButton is
        // null, only content is shown.
        closeButton?.let {
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                // Any button in the slot that reads LocalButtonSize.current, as CloseButton does
                // by default, gets ButtonSize._400 unless its caller passes an explicit size.
                CompositionLocalProvider(
                    LocalButtonSize provides ButtonSize._400,
                    content = closeButton,
                )
            }
        }
    }
}

/**
 * A circular flat icon button with a cross icon; when no interactionSource is given, a remembered
 * one is used so it persists across recompositions.
 */
@Composable
fun BannerDefaults.CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = KiteTheme.colors.contentNeutralSecondary,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
) = FlatIconButton(
    shape = CircleShape,
    modifier = modifier,
    onClick = onClick,
    enabled = isEnabled,
    loading = isLoading,
    size = size,
    source = interactionSource ?: remember { MutableInteractionSource() },
) {
    // The content description comes from a string resource, so screen readers announce the close
    // action.
    Icon(icon = Icons.cross_circle, tint = iconTint, contentDescription = stringResource(R.string.banner_close))
}

/**
 * DeprecationLevel.HIDDEN makes this overload unresolvable from source, while it still exists in
 * compiled code.
 */
@Composable
@Deprecated(
    message = "Заменен на Banner с closeIcon параметром. PaddingValues для content теперь выставляются вручную.",
    level = DeprecationLevel.HIDDEN,
)
fun Banner(
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    color: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Keyed on nothing, so one 16dp horizontal and 4dp vertical PaddingValues instance is kept for
    // the life of this composition.
    val paddings = remember { PaddingValues(horizontal = 16.dp, vertical = 4.dp) }
    Banner(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = border,
        isBorderOutside = isBorderOutside,
    ) {
        // The paddings are handed to content rather than applied here, and no close button is
        // passed, so this path never shows one.
        content(paddings)
    }
}
