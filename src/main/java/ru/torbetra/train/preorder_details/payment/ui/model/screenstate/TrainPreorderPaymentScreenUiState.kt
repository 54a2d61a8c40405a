/*
 * Models the payment screen as a page URL to load plus a loader flag, or as an error screen that
 * wraps its error type.
 */
package ru.torbetra.train.preorder_details.payment.ui.model.screenstate

import ru.torbetra.train.preorder_details.details.ui.model.viewstate.ErrorScreenUiState

sealed interface TrainPreorderPaymentScreenUiState {

    data class Data(
        val paymentUrl: String,
        val showLoader: Boolean = false,
    ) : TrainPreorderPaymentScreenUiState

    @JvmInline
    value class Error(val errType: ErrorScreenUiState) : TrainPreorderPaymentScreenUiState
}
