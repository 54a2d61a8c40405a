/*
 * Creates one-off screen effects for preorder cancellation results, each carrying its message as a
 * text resource.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.effects.TrainPreorderEffect
import ru.torbetra.train.preorder_details.details.ui.model.screenstate.TrainPreorderScreenUiState

class TrainPreorderEffectsBuilder @Inject constructor() {

    fun buildPreorderCanceledSuccessfully(): TrainPreorderEffect {
        return TrainPreorderEffect.CancelPreorderSuccess(
            TextResource(R.string.pr_cancel_preorder_canceled)
        )
    }

    /**
     * Uses the cancel error description from a Data state's preorder actions. Any other state, or
     * a missing description, falls back to the default error text.
     */
    fun buildPreorderCancelError(state: TrainPreorderScreenUiState)
        : TrainPreorderEffect {
        return TrainPreorderEffect.CancelPreorderError((state as? TrainPreorderScreenUiState.Data)?.screenState
            ?.preorderActions?.cancelErrorDescription
            ?: TextResource(R.string.pr_cancel_preorder_default_error)
        )
    }
}
