/*
 * Carries an input's size and its observable error, focus, enabled and empty flags to content
 * composed inside the input control. The members are internal, so only this module reads them.
 * equals, hashCode and toString are written by hand over the same five fields. They work on the
 * State holders themselves, never on the values read through them.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.State
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.DeprecationLevel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.ripple.ripple

/** Keeps the members of an outer input control scope out of nested ones. */
@DslMarker
annotation class InputControlScopeMarker

@InputControlScopeMarker
class InputControlScope(
    /**
     * Размер Input.
     */
    internal val size: InputSize,
    /**
     * Флаг наличия ошибки.
     */
    internal val hasError: State<Boolean>,
    /**
     * Флаг активного состояния Input, то есть в фокусе.
     */
    internal val isFocused: State<Boolean>,
    /**
     * Флаг доступности Input.
     */
    internal val isEnabled: State<Boolean>,
    /**
     * Флаг, сигнализирующий, что поле Input пустое.
     */
    internal val inputIsEmpty: State<Boolean>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InputControlScope

        if (size != other.size) return false
        if (hasError != other.hasError) return false
        if (isFocused != other.isFocused) return false
        if (isEnabled != other.isEnabled) return false
        if (inputIsEmpty != other.inputIsEmpty) return false

        return true
    }

    /**
     * Combines the fields with the multiplier 31 in the same order equals checks them, so equal
     * scopes always hash equally.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + hasError.hashCode()
        result = 31 * result + isFocused.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + inputIsEmpty.hashCode()
        return result
    }

    /**
     * Prints the State objects as they are, not their current values.
     */
    override fun toString(): String {
        return "InputControlScope(size=$size, hasError=$hasError, isFocused=$isFocused, isEnabled=$isEnabled, inputIsEmpty=$inputIsEmpty)"
    }
}

/*
 * Shows a clear button inside an input's control scope. Clear reads the scope's focus and
 * emptiness states and calls ControlImpl only when the field has text and is focused, or when
 * showWithoutFocus is set. ControlImpl reads the enabled, error and size values from the same
 * scope, sets the icon colour from hover state, and wraps a cross-circle icon in a clickable box
 * with an unbounded ripple. A hidden overload keeps the older signature and forwards to the new
 * one.
 */
/**
 * Встроенный индикатор очистки поля.
 */
@Composable
public fun InputControlScope.Clear(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    showWithoutFocus: Boolean = false,
) {
    // Falls back to a remembered source so that hover tracking and the ripple share one source
    // across recompositions.
    val realInteractionSource = interactionSource ?: remember {
        MutableInteractionSource()
    }
    val isFocused by isFocused
    val inputIsEmpty by inputIsEmpty

    // Example: an unfocused field with text shows the icon only when showWithoutFocus is true, and
    // an empty field never shows it.
    if (showWithoutFocus || isFocused) {
        if (!inputIsEmpty) {
            ControlImpl(
                scope = this,
                icon = Icons.cross_circle,
                onClick = onClick,
                interactionSource = realInteractionSource,
                modifier = modifier
            )
        }
    }
}

@Deprecated(
    message = "Поддерживается для сохранения бинарной совместимости. Заменен версией с ignoreFocusWhileShowing параметром",
    level = DeprecationLevel.HIDDEN
)
@Composable
public fun InputControlScope.Clear(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
) {
    // Passes false so that older callers keep focus-only visibility.
    Clear(onClick, modifier, interactionSource, false)
}

@Composable
private fun ControlImpl(
    scope: InputControlScope,
    icon: Icon,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    val isEnabled by scope.isEnabled
    val hasError by scope.hasError

    val isHovered by interactionSource.collectIsHoveredAsState()

    // The click is disabled while the scope is disabled, and padding comes after clickable, so the
    // padding counts as part of the click area.
    val realModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(isBounded = false),
            enabled = isEnabled,
            role = Role.Button,
            onClick = onClick
        )
        .padding(scope.size.controlPadding)

    Box(modifier = realModifier) {
        // On error, the icon and its tint use the light colour scheme; otherwise the current scheme
        // is passed through unchanged.
        CompositionLocalProvider(
            LocalColorScheme provides if (hasError) ColorScheme.Light else LocalColorScheme.current,
        ) {
            // Uses the primary colour while hovered and the secondary colour otherwise.
            val iconColor = if (isHovered) KiteTheme.colors.contentNeutralPrimary else KiteTheme.colors.contentNeutralSecondary
            Icon(
                icon = icon,
                contentDescription = null,
                modifier = Modifier.size(size = scope.size.controlRichIconSize.background),
                tint = iconColor,
            )
        }
    }
}
