/*
 * Click callback for the payment documents. It needs the file permission state as well as the view
 * state and view model, because the event it sends is built by resolveFilePermissionState rather
 * than created directly.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import com.google.accompanist.permissions.PermissionState
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderScreenViewState
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

internal class PaymentDocumentsClickAction(
    private val viewState: HotelOrderScreenViewState,
    private val viewModel: HotelOrderViewModel,
    private val filePermissionState: PermissionState
) : () -> Unit {

    override fun invoke() {
        val paymentInfo = (viewState as HotelOrderScreenViewState.Content).paymentInfo
        // The event for handle comes from resolveFilePermissionState, given the permission state,
        // the documents, the PAYMENT_INFO place and the general info. With no payment info or no
        // documents, nothing is sent.
        paymentInfo?.documents?.let { ui ->
            viewModel.handle(
                resolveFilePermissionState(
                    filePermissionState,
                    ui,
                    HotelDocumentsScreenPlace.PAYMENT_INFO,
                    viewState.orderGeneralInfo
                )
            )
        }
    }
}
