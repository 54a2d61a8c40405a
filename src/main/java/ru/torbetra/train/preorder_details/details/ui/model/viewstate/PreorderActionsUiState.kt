/*
 * Models two alternative preorder action cards as a sealed interface, so a when over it covers
 * both; each variant carries the cancel dialog and cancel error text.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface PreorderActionsUiState {

    val cancelDialog: CancelDialogUiState
    val cancelErrorDescription: TextUiModel

    /**
     * This variant adds a header, full and per-passenger price details and pay button text.
     */
    data class PayOrCancelCardUiState(
        override val cancelDialog: CancelDialogUiState,
        override val cancelErrorDescription: TextUiModel,
        val header: IconWithHeaderUiState,
        val fullPriceInfo: FullPriceUiState,
        val detailedInfo: DetailedPassengersTicketsUiState,
        val payButton: TextUiModel
    ) : PreorderActionsUiState

    /**
     * This variant carries only cancellation and money-back texts with no payment data.
     */
    data class CancelPreorderCardUiState(
        override val cancelDialog: CancelDialogUiState,
        override val cancelErrorDescription: TextUiModel,
        val title: TextUiModel,
        val cancelDescription: TextUiModel,
        val moneybackDescription: TextUiModel,
        val cancelButton: TextUiModel
    ) : PreorderActionsUiState
}
