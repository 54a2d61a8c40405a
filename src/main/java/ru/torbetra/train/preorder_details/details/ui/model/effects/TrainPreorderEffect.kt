/*
 * Results of cancelling a preorder as a closed set: either a success or an error, each wrapping
 * only its message text.
 */
package ru.torbetra.train.preorder_details.details.ui.model.effects

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface TrainPreorderEffect {
    @JvmInline
    value class CancelPreorderSuccess(
        val successMessage: TextUiModel
    ) : TrainPreorderEffect

    @JvmInline
    value class CancelPreorderError(
        val errMessage: TextUiModel
    ) : TrainPreorderEffect
}
