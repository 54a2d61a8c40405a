/*
 * Turns a support phone tap into an OnPhoneClick event for the view model.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import ru.torbetra.user_space.presentation.order.bus.model.BusSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderScreenEvent
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

internal class PhoneClickAction(
    private val viewModel: BusOrderViewModel,
) : (BusSupportContactScreenPlace) -> Unit {
    /**
     * The place is passed on unchanged, so the view model knows which contact block the tap came
     * from.
     */
    override fun invoke(contactPlace: BusSupportContactScreenPlace) {
        viewModel.handle(BusOrderScreenEvent.OnPhoneClick(contactPlace))
    }
}
