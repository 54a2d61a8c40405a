/*
 * A no-argument callback that sends OnArrivalAddressClick to the view model every time the arrival
 * address is tapped. It keeps no state.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class ArrivalAddressClickHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnArrivalAddressClick)
    }
}
