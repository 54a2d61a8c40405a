/*
 * Turns a help-button tap into an OnHelpBtnClick event for the view model, using support contacts
 * and order info from the view state captured when built.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class HelpBtnClick(
    private val viewModel: HotelOrderViewModel,
    private val viewState: HotelOrderScreenViewState,
) : () -> Unit {

    override fun invoke() {
        // Precondition: the state is Content, otherwise the cast throws.
        viewModel.handle(
            HotelOrderScreenEvent.OnHelpBtnClick(
                (viewState as HotelOrderScreenViewState.Content).supportContacts,
                viewState.orderGeneralInfo
            )
        )
    }
}
