/*
 * Flips the shared Boolean state on every call, so repeated calls alternate between expanded and
 * collapsed.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.runtime.MutableState

private class ToggleExpanded(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
