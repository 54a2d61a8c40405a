/*
 * Turns one-off preorder effects into UI changes. A cancel error stores the resolved message text
 * in one MutableState and raises a dialog flag in another, and the screen reads both. A cancel
 * success shows a short snackbar that the user can dismiss. Both messages are resolved through the
 * Context.
 */
package ru.torbetra.train.preorder_details.details.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.details.ui.model.effects.TrainPreorderEffect

private class PreorderEffectCollector(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val showCancelPreorderErrorDescriptionState: MutableState<String>,
    private val showCancelPreorderErrorDialogState: MutableState<Boolean>,
) : FlowCollector<TrainPreorderEffect> {

    /**
     * For the success effect, showSnackbar suspends until the snackbar is dismissed or times out,
     * so the next effect is not handled until then.
     */
    override suspend fun emit(value: TrainPreorderEffect) {
        when(value) {
            is TrainPreorderEffect.CancelPreorderError -> {
                // The description is written before the flag, so anything that reacts to the flag
                // reads the new text.
                showCancelPreorderErrorDescriptionState.value = context.resolve(value.errMessage)
                showCancelPreorderErrorDialogState.value = true
            }
            is TrainPreorderEffect.CancelPreorderSuccess -> snackbarHostState.showSnackbar(
                message = context.resolve(value.successMessage),
                withDismissAction = true,
                duration = SnackbarDuration.Short,
            )
        }
    }
}
