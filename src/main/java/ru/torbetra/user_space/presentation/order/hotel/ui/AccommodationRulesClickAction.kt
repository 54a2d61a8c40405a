/*
 * Click callback for the accommodation rules entry, holding the view state it was built with. It
 * sends the rules model and the order's general info to the view model, but only when the
 * additional info is the Full variant.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.HotelOrderInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class AccommodationRulesClickAction(
    private val viewState: HotelOrderScreenViewState,
    private val viewModel: HotelOrderViewModel
) : () -> Unit {

    override fun invoke() {
        // The held state must be Content, or this cast throws ClassCastException. The state is
        // fixed at construction, so a new instance is needed to read newer data.
        val orderAdditionalInfo = (viewState as HotelOrderScreenViewState.Content).orderInfo.additionalInfo
        // Any other additional-info variant makes the click do nothing.
        if (orderAdditionalInfo is HotelOrderInfoBlockUiModel.AdditionalInfo.Full) {
            viewModel.handle(
                HotelOrderScreenEvent.OnAccommodationRulesClick(
                    orderAdditionalInfo.accommodationRulesUiModel,
                    viewState.orderGeneralInfo
                )
            )
        }
    }
}
