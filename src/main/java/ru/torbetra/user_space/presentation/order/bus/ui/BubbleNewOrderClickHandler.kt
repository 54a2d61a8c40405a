/*
 * Turns a tap on the bubble's new-order action into an OnBubbleNewOrderClick event for the view
 * model.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class BubbleNewOrderClickHandler(
    private val viewModel: BusOrderViewModel,
) : (String?, BusCardBookAgainParams?) -> Unit {
    override fun invoke(id: String?, params: BusCardBookAgainParams?) {
        // The id and params are passed through unchanged, nulls included, so any checks on them
        // happen after handle is called.
        viewModel.handle(
            BusOrderScreenEvent.OnBubbleNewOrderClick(
                id,
                params,
            ),
        )
    }
}
