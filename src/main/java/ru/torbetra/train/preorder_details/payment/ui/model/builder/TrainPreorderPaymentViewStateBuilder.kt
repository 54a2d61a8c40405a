/*
 * Builds and updates the payment screen state. It makes a data state holding the payment URL and
 * loader flag, and passes error states to the error builder. Its reducer changes the loader flag
 * only on a data state.
 */
package ru.torbetra.train.preorder_details.payment.ui.model.builder

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.preorder_details.payment.ui.model.screenstate.TrainPreorderPaymentScreenUiState
import ru.torbetra.train.preorder_details.payment.ui.webview.WebViewPaymentResult.WebViewPaymentError

@ScreenScope
class TrainPreorderPaymentViewStateBuilder @Inject constructor(
    private val errorStateBuilder: TrainPreorderPaymentStateBuilder,
) {

    fun buildPaymentDataState(
        paymentUrl: String,
        showLoader: Boolean,
    ): TrainPreorderPaymentScreenUiState = TrainPreorderPaymentScreenUiState.Data(paymentUrl = paymentUrl, showLoader = showLoader)

    fun buildPaymentErrorState(error: WebViewPaymentError) = errorStateBuilder.buildErrorState(error = error)

    /**
     * An error state has no loader, so a loader change that arrives after an error returns the
     * state unchanged. For example, Data(url, showLoader = true) with false becomes Data(url,
     * showLoader = false).
     */
    fun reduceOnLoaderStatusChanged(
        isLoaderVisible: Boolean,
        state: TrainPreorderPaymentScreenUiState,
    ) = when (state) {
        is TrainPreorderPaymentScreenUiState.Data -> state.copy(showLoader = isLoaderVisible)
        else -> state
    }
}
