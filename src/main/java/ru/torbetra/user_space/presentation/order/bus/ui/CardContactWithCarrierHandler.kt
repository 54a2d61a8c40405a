/*
 * A no-argument callback that sends OnCardContactWithCarrierClick to the view model each time the
 * card's contact-with-carrier action triggers it.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class CardContactWithCarrierHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(
            BusOrderScreenEvent.OnCardContactWithCarrierClick,
        )
    }
}
