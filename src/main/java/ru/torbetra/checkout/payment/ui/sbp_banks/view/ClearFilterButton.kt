/*
 * Renders the clear control in an input's suffix slot and wires its click to the given callback.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.runtime.Composer
import ru.torbetra.kite.input.Clear
import ru.torbetra.kite.input.InputControlScope

internal class ClearFilterButton(
    internal val `$onClickToClearFilter`: () -> Unit,
) : Function3<InputControlScope, Composer?, Int, Unit> {
    override fun invoke(
        inputScope: InputControlScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Clear is called on the InputControlScope passed into invoke, so the control is placed by
        // the input that hosts the slot.
        inputScope.Clear(onClick = `$onClickToClearFilter`)
    }
}
