/*
 * Adapts a two-argument callback to the view model's event flow. Each call wraps the card's id and
 * book-again params in OnCardBookAgainClick, nulls included, and passes the event to handle.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class CardBookAgainHandler(
    private val viewModel: BusOrderViewModel,
) : (String?, BusCardBookAgainParams?) -> Unit {
    override fun invoke(id: String?, params: BusCardBookAgainParams?) {
        viewModel.handle(
            BusOrderScreenEvent.OnCardBookAgainClick(id, params),
        )
    }
}
