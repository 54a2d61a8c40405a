/*
 * Zero-argument callback for the toolbar back button that sends a new Back event to the view model
 * on every call.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class ToolbarBackAction(private val viewModel: HotelOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handle(HotelOrderScreenEvent.Back())
    }
}
