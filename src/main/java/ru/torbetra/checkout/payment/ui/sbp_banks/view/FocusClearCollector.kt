/*
 * Connects a Boolean flow to the screen's FocusManager, handling each emission in the collecting
 * coroutine as it arrives.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector

/** Clears the focus whenever `true` is emitted. */
internal class FocusClearCollector(
    internal val `$focusManager`: FocusManager,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false emission is ignored, so this collector can only remove focus and never asks for
        // it.
        if (value) `$focusManager`.clearFocus()
    }
}
