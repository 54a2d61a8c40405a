/*
 * Sends OnHideDialogClick to the view model on each call. The handler changes no dialog state
 * itself and leaves that to whatever handles the event.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class HideDialogHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(
            BusOrderScreenEvent.OnHideDialogClick,
        )
    }
}
