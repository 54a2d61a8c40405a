/*
 * Sends an OnCustomerInfoClick event to the view model, with the customer model from the order's
 * additional info and the general order info of the captured state.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class CustomerInfoClick(
    private val viewModel: HotelOrderViewModel,
    private val viewState: HotelOrderScreenViewState,
) : () -> Unit {

    override fun invoke() {
        // Precondition: the state is Content when invoked, otherwise the cast throws.
        viewModel.handle(
            HotelOrderScreenEvent.OnCustomerInfoClick(
                (viewState as HotelOrderScreenViewState.Content).orderInfo.additionalInfo.customerUiModel,
                viewState.orderGeneralInfo
            )
        )
    }
}
