/*
 * A no-argument callback that sends OnCarrierEmailClick to the view model on each call. Unlike
 * EmailContactHandler, it carries no screen place.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class CarrierEmailClickHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnCarrierEmailClick)
    }
}
