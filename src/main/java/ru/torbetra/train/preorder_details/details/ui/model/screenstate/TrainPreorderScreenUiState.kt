/*
 * Closed set of screen states: not yet started, loading, failed with an error kind, or showing the
 * loaded preorder details.
 */
package ru.torbetra.train.preorder_details.details.ui.model.screenstate

import ru.torbetra.train.preorder_details.details.ui.model.viewstate.ErrorScreenUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PreorderDetailsUiState

sealed interface TrainPreorderScreenUiState {

    data object Initial : TrainPreorderScreenUiState

    data object Loading : TrainPreorderScreenUiState

    /**
     * A value class with a single field, so two Error states are equal exactly when their error
     * kinds are equal.
     */
    @JvmInline
    value class Error(
        val errType: ErrorScreenUiState,
    ) : TrainPreorderScreenUiState

    data class Data(
        val screenState: PreorderDetailsUiState,
    ) : TrainPreorderScreenUiState
}
