/*
 * A no-argument callback that tells the view model the hand-luggage info was tapped, sending
 * OnHandLuggageInfoClick on every call.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class HandLuggageInfoHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnHandLuggageInfoClick)
    }
}
