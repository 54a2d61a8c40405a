/*
 * Reports a phone contact tap to the view model as OnPhoneClick, passing through the
 * BusSupportContactScreenPlace it receives. EmailContactHandler takes the same input for its email
 * event.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.BusSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

class PhoneContactHandler(
    private val viewModel: BusOrderViewModel,
) : (BusSupportContactScreenPlace) -> Unit {
    override fun invoke(place: BusSupportContactScreenPlace) {
        viewModel.handle(
            BusOrderScreenEvent.OnPhoneClick(place),
        )
    }
}
