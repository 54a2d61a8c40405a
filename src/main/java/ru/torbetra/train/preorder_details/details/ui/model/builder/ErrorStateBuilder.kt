/*
 * Turns a data-layer preorder details error into the screen's Error state. Each of the three error
 * kinds maps to its own error view state.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.ui.model.screenstate.TrainPreorderScreenUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.ErrorScreenUiState

class ErrorStateBuilder @Inject constructor() {

    /**
     * Every call creates a new ErrorScreenUiState instance, so two results built from the same
     * error are separate objects.
     */
    fun buildErrorState(error: TrainPreorderDetailsError): TrainPreorderScreenUiState {
        return when (error) {
            TrainPreorderDetailsError.NoInternetError -> TrainPreorderScreenUiState.Error(
                errType = ErrorScreenUiState.NoInternet()
            )

            TrainPreorderDetailsError.UnauthorizedError -> TrainPreorderScreenUiState.Error(
                errType = ErrorScreenUiState.Unauthorized()
            )

            TrainPreorderDetailsError.UnknownError -> TrainPreorderScreenUiState.Error(
                errType = ErrorScreenUiState.UnknownError()
            )
        }
    }

}
