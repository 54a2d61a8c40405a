/*
 * Sends OnArrivalAddressClick to the bus order view model on an arrival address tap and keeps no
 * state of its own.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class ArrivalAddressClickAction(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnArrivalAddressClick)
    }
}
