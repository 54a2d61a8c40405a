/*
 * Maps a web view payment loading error onto the screen's error state. A missing connection gets
 * the no-internet screen; any other error, whatever its code, gets the generic unknown-error
 * screen.
 */
package ru.torbetra.train.preorder_details.payment.ui.model.builder

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.ErrorScreenUiState
import ru.torbetra.train.preorder_details.payment.ui.model.screenstate.TrainPreorderPaymentScreenUiState
import ru.torbetra.train.preorder_details.payment.ui.webview.WebViewPaymentResult.WebViewPaymentError

@ScreenScope
class TrainPreorderPaymentStateBuilder @Inject constructor() {

    /**
     * The when covers every case of the sealed error type, so a new error kind will not compile
     * until it is mapped here.
     */
    fun buildErrorState(error: WebViewPaymentError): TrainPreorderPaymentScreenUiState = when (error) {
        WebViewPaymentError.NoInternet -> TrainPreorderPaymentScreenUiState.Error(ErrorScreenUiState.NoInternet())
        is WebViewPaymentError.OtherError -> TrainPreorderPaymentScreenUiState.Error(ErrorScreenUiState.UnknownError())
    }
}
