/*
 * Provides a password input built on the shared Input component, plus two small text hints.
 * PasswordField keeps no visibility state of its own: the caller passes isSecured and gets toggle
 * requests through onSecuredChange, so the mask and icon change only once the caller passes the
 * new value back. PasswordStrengthHint turns a PasswordStrength into a localized label and a theme
 * colour through private extension helpers.
 */
package ru.torbetra.kite.passwordField

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.indication.pop
import ru.torbetra.kite.input.Input
import ru.torbetra.kite.input.InputSize
import ru.torbetra.kite.input.LocalInputSize
import ru.torbetra.kite.text.Text

/**
 * Clicking the trailing icon calls onSecuredChange with the negation of isSecured, so true becomes
 * a request for false.
 */
@Composable
public fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    onSecuredChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isSecured: Boolean = true,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
    hint: @Composable (() -> Unit)? = null,
) {
    // While secured, every character is drawn as BOLD_POINT; otherwise the text shows as typed.
    val visualTransformation by rememberUpdatedState(
        if (isSecured) PasswordVisualTransformation(BOLD_POINT)
        else VisualTransformation.None
    )
    // The trailing icon shows eye_slash while secured and eye when plain, with no content
    // description.
    Input(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        size = size,
        isEnabled = isEnabled,
        hasError = hasError,
        placeholder = placeholder,
        hint = hint,
        rightAddon = {
            RichIcon(
                tint = KiteTheme.colors.contentNeutralPrimary,
                backgroundColor = KiteTheme.colors.overlayNeutral,
                modifier = Modifier.clickable(
                    interactionSource = null,
                    indication = pop(),
                    onClick = { onSecuredChange(!isSecured) },
                ),
                icon = { Icon(if (isSecured) Icons.eye_slash else Icons.eye, null) }
            )
        },
        visualTransformation = visualTransformation,
    )
}

@Composable
public fun PasswordStrengthHint(
    type: PasswordStrength,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = type.getText(),
        color = type.getColor(),
    )
}

@Composable
public fun PasswordRecoveryHint(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // Clicks are ignored while isEnabled is false, and the click carries button semantics for
    // accessibility.
    Text(
        text = stringResource(R.string.password_recovery),
        color = KiteTheme.colors.contentBrandPrimary,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = isEnabled,
            role = Role.Button,
            onClick = onClick,
        ),
    )
}

@Composable
private fun PasswordStrength.getText(): String {
    // Any value other than Great, Good or Average gets the weak label.
    val text = when {
        this == PasswordStrength.Great -> R.string.password_strength_great
        this == PasswordStrength.Good -> R.string.password_strength_good
        this == PasswordStrength.Average -> R.string.password_strength_average
        else -> R.string.password_strength_weak
    }
    return stringResource(text)
}

@Composable
private fun PasswordStrength.getColor(): Color {
    return when {
        // Great and Good share the positive colour, so only their labels tell them apart.
        this == PasswordStrength.Great -> KiteTheme.colors.contentPositivePrimary
        this == PasswordStrength.Good -> KiteTheme.colors.contentPositivePrimary
        // Average gets the warning colour, and every other value gets the negative colour.
        this == PasswordStrength.Average -> KiteTheme.colors.contentWarningPrimary
        else -> KiteTheme.colors.contentNegativePrimary
    }
}

/**
 * This is the mask character that PasswordField passes to PasswordVisualTransformation.
 */
private const val BOLD_POINT = '\u25CF'
