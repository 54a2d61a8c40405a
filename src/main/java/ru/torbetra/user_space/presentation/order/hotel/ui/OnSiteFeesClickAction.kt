/*
 * Click callback for the on-site fees info. It reads the fees dialog model from the captured
 * state's payment info and sends it, with the general info, to the view model.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenEvent
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class OnSiteFeesClickAction(
    private val viewState: HotelOrderScreenViewState,
    private val viewModel: HotelOrderViewModel
) : () -> Unit {

    override fun invoke() {
        val paymentInfo = (viewState as HotelOrderScreenViewState.Content).paymentInfo
        // paymentInfo and its onSiteFeesDialog are both nullable, and if either is null the click
        // is dropped without sending anything.
        paymentInfo?.onSiteFeesDialog?.let { dialogUi ->
            viewModel.handle(
                HotelOrderScreenEvent.OnSiteFeesInfoClick(
                    dialogUi,
                    viewState.orderGeneralInfo
                )
            )
        }
    }
}
