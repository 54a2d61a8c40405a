/*
 * Supplies the default window insets for the nav bar.
 */
package ru.torbetra.kite.navbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

object NavBarDefaults {
    /**
     * Only the top and horizontal system bar insets are kept, so the bottom bar inset is never
     * applied.
     */
    val windowInsets: WindowInsets @Composable get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
}

/*
 * Builds the back and action icon buttons for two navigation bar styles, as extensions on
 * NavBarDefaults and TransparentNavBarDefaults. Each BackButton supplies only the go-back icon and
 * forwards to the ActionButton of the same receiver. That ActionButton then forwards to a circular
 * icon button: the secondary neutral one for the regular bar, or the special low-contrast neutral
 * one for the transparent bar. All four are non-restartable, so they have no recomposition scope
 * of their own and are recomposed with their caller.
 */
/**
 * Fixes the content to the go-back icon and passes every other argument unchanged to ActionButton
 * on the same receiver, so both buttons share one style.
 */
@Composable
@NonRestartableComposable
fun NavBarDefaults.BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null
) = ActionButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    selected = selected,
    size = size,
    source = source
) { Icon(Icons.angle_arrow_left_outline, "back") }

/**
 * The shape is always CircleShape and callers cannot override it. The size defaults to
 * LocalButtonSize read at the call site, so an enclosing provider decides the size unless one is
 * passed.
 */
@Composable
@NonRestartableComposable
fun NavBarDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = SecondaryNeutralIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    size = size,
    shape = CircleShape,
    interactionSource = source,
    content = content
)

/**
 * Resolves to the transparent ActionButton through the receiver, so it gets the low-contrast look
 * rather than the secondary one.
 */
@Composable
@NonRestartableComposable
fun TransparentNavBarDefaults.BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null
) = ActionButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    selected = selected,
    size = size,
    source = source
) { Icon(Icons.angle_arrow_left_outline, "back") }

/**
 * Differs from the NavBarDefaults version only in the wrapped button; shape and argument
 * forwarding are identical.
 */
@Composable
@NonRestartableComposable
fun TransparentNavBarDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = SpecialContrastLowNeutralIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    size = size,
    shape = CircleShape,
    source = source,
    content = content
)
