/*
 * Click callback for the deposit info. It takes the deposit from the captured state's payment info
 * and sends its info, with the order's general info, to the view model.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class DepositInfoClickAction(
    private val viewState: HotelOrderScreenViewState,
    private val viewModel: HotelOrderViewModel
) : () -> Unit {

    override fun invoke() {
        val deposit = (viewState as HotelOrderScreenViewState.Content).paymentInfo?.deposit
        // Only model.info is sent, not the whole deposit. A null paymentInfo or a null deposit
        // means nothing is sent.
        deposit?.let { model ->
            viewModel.handle(
                HotelOrderScreenEvent.OnDepositInfoClick(
                    model.info,
                    viewState.orderGeneralInfo
                )
            )
        }
    }
}
