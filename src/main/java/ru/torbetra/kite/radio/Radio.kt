/*
 * Draws a circular radio control in Compose. Radio folds isSelected and isEnabled into one of four
 * RadioState values, then adds an optional error outline and, when onClick is given, click
 * handling to the caller's modifier. InternalRadio draws the outer circle with its border and
 * centres InternalRadioBullet inside it. Both read their dimensions from RadioSize and choose
 * state-dependent values through resolveBorderWidth and resolveBulletSize. Sizes, widths and
 * colours pass through animate*AsState, so a change of state animates instead of jumping.
 */
package ru.torbetra.kite.radio

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.modifier.border

@Composable
public fun Radio(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: RadioSize = LocalRadioSize.current,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) {
    // The selected-and-enabled case is checked first, so reaching the second branch means the
    // radio is disabled; for example, isSelected=true and isEnabled=false gives CheckedDisabled.
    val state = when {
        isSelected && isEnabled -> RadioState.CheckedDefault
        isSelected -> RadioState.CheckedDisabled
        isEnabled -> RadioState.UncheckedDefault
        else -> RadioState.UncheckedDisabled
    }

    val radioModifier = modifier
        .errorOutlineBorder(
            state = state,
            size = size,
            hasError = hasError,
        )
        .then(
            onClick?.let {
                // Without onClick no selectable is added, so the radio takes no clicks and carries
                // no radio-button role. With indication = null, this modifier draws no ripple.
                // When the caller passes no interactionSource, a remembered one is created here.
                Modifier.selectable(
                    selected = state.isChecked,
                    interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                    indication = null,
                    enabled = state.isEnabled,
                    role = Role.RadioButton,
                    onClick = it,
                )
            } ?: Modifier
        )

    InternalRadio(
        modifier = radioModifier,
        state = state,
        size = size,
    )
}

@Composable
private fun InternalRadio(
    modifier: Modifier = Modifier,
    state: RadioState,
    size: RadioSize,
) {
    val animSize = animateDpAsState(targetValue = size.backgroundSize).value

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .requiredSize(animSize)
            .border(
                width = animateDpAsState(targetValue = resolveBorderWidth(size, state)).value,
                color = animateColorAsState(targetValue = state.borderColor).value,
                shape = CircleShape,
            ),
    ) {
        InternalRadioBullet(
            state = state,
            size = size,
        )
    }
}

@Composable
private fun InternalRadioBullet(
    modifier: Modifier = Modifier,
    state: RadioState,
    size: RadioSize,
) {
    val animSize = animateDpAsState(targetValue = resolveBulletSize(size, state)).value

    Box(
        modifier
            .size(animSize)
            .clip(CircleShape)
            .background(
                animateColorAsState(targetValue = state.backgroundColor).value
            )
    )
}

/**
 * Used as the default size when a caller passes none. Because it is a static local, changing the
 * provided value recomposes the whole subtree under the provider.
 */
val LocalRadioSize: ProvidableCompositionLocal<RadioSize> = staticCompositionLocalOf { RadioSize._500 }

// A checked but disabled radio looks different in the light colour scheme than in any other.
@Composable
private fun resolveBorderWidth(size: RadioSize, state: RadioState) =
    when (state) {
        RadioState.UncheckedDefault, RadioState.UncheckedDisabled -> size.borderWidth
        // Checked states take borderSize, while unchecked states take borderWidth.
        RadioState.CheckedDefault -> size.borderSize
        RadioState.CheckedDisabled -> {
            if (LocalColorScheme.current == ColorScheme.Light) size.borderWidth else size.borderSize
        }
    }

@Composable
private fun resolveBulletSize(size: RadioSize, state: RadioState) =
    when (state) {
        // In these states the bullet fills the full background size, so they differ here only by
        // state.backgroundColor.
        RadioState.UncheckedDefault, RadioState.UncheckedDisabled, RadioState.CheckedDefault -> {
            size.backgroundSize
        }

        RadioState.CheckedDisabled -> {
            if (LocalColorScheme.current == ColorScheme.Light) size.bulletSize else size.backgroundSize
        }
    }

@Composable
private fun Modifier.errorOutlineBorder(
    state: RadioState,
    size: RadioSize,
    hasError: Boolean,
): Modifier {
    // With no error, the receiver modifier is returned unchanged and no outline is added.
    if (!hasError) return this

    return border(
        width = size.errorBorderWidth,
        color = state.errorBorderColor,
        shape = CircleShape,
    )
}
