/*
 * Draws a pill-shaped toggle whose look is driven by one of four states. Switch folds the checked
 * and enabled flags into that state and adds an optional error border and click handling. It then
 * hands the modifier and state to InternalSwitch, which animates the knob position and track
 * colour, while InternalSwitchKnob animates the knob colour. The checked value is not held here,
 * so the caller must change isChecked from onClick.
 */
package ru.torbetra.kite.switch_

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.animation.animateAlignmentAsState
import ru.torbetra.kite.modifier.border

@Composable
public fun Switch(
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    interactionSource: MutableInteractionSource? = null
) {
    // Checked is tested together with enabled first, so the later branches only see the remaining
    // cases. For example, checked and disabled falls through to SelectedDisabled.
    val state = when {
        isChecked && isEnabled -> SwitchState.SelectedDefault
        isChecked -> SwitchState.SelectedDisabled
        isEnabled -> SwitchState.UnselectedDefault
        else -> SwitchState.UnselectedDisabled
    }

    val switchModifier = modifier
        .errorOutlineBorder(
            state = state,
            hasError = hasError
        )
        .let {
            // Without a click handler the switch is display-only
            onClick ?: return@let it
            // ToggleableState(isChecked) only yields On or Off, never Indeterminate. With
            // indication null, pressing shows no ripple; feedback comes only from the animated
            // state change.
            it.triStateToggleable(
                state = ToggleableState(isChecked),
                interactionSource = interactionSource
                    ?: remember { MutableInteractionSource() },
                indication = null,
                enabled = isEnabled,
                role = Role.Switch,
                onClick = onClick
            )
        }
    InternalSwitch(
        modifier = switchModifier,
        state = state
    )
}

@Composable
private fun InternalSwitch(
    modifier: Modifier = Modifier,
    state: SwitchState
) {
    // The knob slides between the start and end of the track instead of jumping when the state
    // changes.
    val contentAlignment by animateAlignmentAsState(
        targetAlignment = when (state) {
            SwitchState.UnselectedDefault,
            SwitchState.UnselectedDisabled -> Alignment.CenterStart

            SwitchState.SelectedDefault,
            SwitchState.SelectedDisabled -> Alignment.CenterEnd
        }
    )
    val backgroundColor by animateColorAsState(state.backgroundColor)
    // The caller's modifier, including any error border and click handling, comes before the fixed
    // 36×20 dp size. The CircleShape background gives the track rounded ends.
    Box(
        modifier = modifier
            .size(
                width = 36.dp,
                height = 20.dp
            )
            .background(
                color = backgroundColor,
                shape = CircleShape
            ),
        contentAlignment = contentAlignment
    ) {
        InternalSwitchKnob(
            state = state
        )
    }
}

@Composable
private fun InternalSwitchKnob(
    modifier: Modifier = Modifier,
    state: SwitchState
) {
    val knobColor by animateColorAsState(state.knobColor)
    Box(
        modifier = modifier
            .padding(2.dp)
            .aspectRatio(1f)
            .background(
                color = knobColor,
                shape = CircleShape
            )
    )
}

/**
 * Returns the receiver unchanged when hasError is false. Otherwise it adds a 4 dp circular border
 * whose colour depends on the current state.
 */
@Composable
private fun Modifier.errorOutlineBorder(
    state: SwitchState,
    hasError: Boolean
): Modifier {
    var border = this
    if (hasError) {
        border = border.border(
            width = 4.dp,
            color = state.errorBorderColor,
            shape = CircleShape,
        )
    }
    return border
}
