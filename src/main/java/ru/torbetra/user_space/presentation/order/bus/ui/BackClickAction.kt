/*
 * Back-navigation callback: when invoked, it sends the Back event to the order view model, which
 * handles what happens next.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class BackClickAction(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.Back)
    }
}
