/*
 * Maps an enabled flag and a ToggleableState to one of the four CheckboxState entries.
 * Indeterminate is treated the same as Off, so it renders unchecked.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.ui.state.ToggleableState

@Suppress("FunctionName")
internal fun CheckboxState(isEnabled: Boolean, state: ToggleableState): CheckboxState = if (isEnabled) {
    when (state) {
        ToggleableState.On -> CheckboxState.CheckedEnabled
        ToggleableState.Indeterminate,
        ToggleableState.Off,
            -> CheckboxState.UncheckedEnabled
    }
} else {
    when (state) {
        ToggleableState.On -> CheckboxState.CheckedDisabled
        ToggleableState.Indeterminate,
        ToggleableState.Off,
            -> CheckboxState.UncheckedDisabled
    }
}
