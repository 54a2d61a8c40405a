/*
 * Factory for the cancel-payment confirmation flag. Each call returns a new state that starts as
 * false, meaning no confirmation is requested.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HasCancelPaymentConfirmationDefault : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
