/*
 * A no-argument callback that sends OnCarrierPhoneClick to the view model on each call. Unlike
 * PhoneContactHandler, it carries no screen place.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class CarrierPhoneClickHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnCarrierPhoneClick)
    }
}
