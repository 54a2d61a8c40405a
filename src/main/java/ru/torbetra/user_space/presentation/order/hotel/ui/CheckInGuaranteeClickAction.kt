/*
 * Click callback for the check-in guarantee entry. It reads the captured view state and sends the
 * guarantee model with the order's general info to the view model when that model exists.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.HotelOrderInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class CheckInGuaranteeClickAction(
    private val viewState: HotelOrderScreenViewState,
    private val viewModel: HotelOrderViewModel
) : () -> Unit {

    override fun invoke() {
        // The held state must be Content, or this cast throws ClassCastException.
        val orderAdditionalInfo = (viewState as HotelOrderScreenViewState.Content).orderInfo.additionalInfo
        if (orderAdditionalInfo is HotelOrderInfoBlockUiModel.AdditionalInfo.Full) {
            // Nothing is sent when the additional info is not Full, or when it is Full but
            // checkInGuarantee is null.
            orderAdditionalInfo.checkInGuarantee?.let { checkInGuarantee ->
                viewModel.handle(
                    HotelOrderScreenEvent.OnCheckInGuaranteeClick(
                        checkInGuarantee,
                        viewState.orderGeneralInfo
                    )
                )
            }
        }
    }
}
