/*
 * Click callback for the manage-order button. It sends the captured state's manage-order page info
 * and general info to the view model and has no conditions of its own.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class ManageOrderClickAction(
    private val viewModel: HotelOrderViewModel,
    private val viewState: HotelOrderScreenViewState
) : () -> Unit {

    override fun invoke() {
        // Both arguments come from the same captured state, which must be Content or the cast
        // throws ClassCastException.
        viewModel.handle(
            HotelOrderScreenEvent.OnManageOrderBtnClick(
                (viewState as HotelOrderScreenViewState.Content).manageOrderPageInfo,
                viewState.orderGeneralInfo
            )
        )
    }
}
