/*
 * Sends OnDepartureAddressClick to the bus order view model on a departure address tap and keeps
 * no state besides the view model.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class DepartureAddressClickAction(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnDepartureAddressClick)
    }
}
