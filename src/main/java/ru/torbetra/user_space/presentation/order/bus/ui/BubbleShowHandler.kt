/*
 * A no-argument callback that sends OnBubbleShow to the view model every time it is called and
 * keeps no state of its own.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class BubbleShowHandler(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnBubbleShow)
    }
}
