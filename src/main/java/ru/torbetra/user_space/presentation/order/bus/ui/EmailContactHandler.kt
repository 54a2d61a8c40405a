/*
 * Reports an email contact tap to the view model as OnEmailClick, passing through the
 * BusSupportContactScreenPlace it receives. PhoneContactHandler takes the same input but sends
 * OnPhoneClick.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.BusSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class EmailContactHandler(
    private val viewModel: BusOrderViewModel,
) : (BusSupportContactScreenPlace) -> Unit {
    override fun invoke(place: BusSupportContactScreenPlace) {
        viewModel.handle(
            BusOrderScreenEvent.OnEmailClick(place),
        )
    }
}
