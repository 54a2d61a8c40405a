/*
 * Flips a shared Boolean expanded flag, then passes the new value to onExpandClick. The flip comes
 * first, so the callback sees the updated state.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.runtime.MutableState

internal class PaymentInfoExpandClick(
    private val onExpandClick: (Boolean) -> Unit,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expandedState.value = !expandedState.value
        onExpandClick.invoke(expandedState.value)
    }
}
