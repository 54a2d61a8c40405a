/*
 * Help-button callback that forwards an OnHelpBtnClick event to the view model instead of opening
 * any dialog itself.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class HelpClickAction(
    private val viewModel: BusOrderViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.handle(BusOrderScreenEvent.OnHelpBtnClick)
    }
}
