/*
 * The view model builds its first state from the screen config and reacts to one event, the user
 * picking a row. It applies the pick to the state, sends the choice out through the screen's
 * output channel, then asks the UI to close. The output reads the selection type from the state
 * after the update, so the reducer runs first.
 */
package ru.torbetra.checkout.ui.selection.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.torbetra.checkout.di.selection.SelectionScreenConfig
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.selection.SelectionScreenInput
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput
import ru.torbetra.checkout.ui.selection.SelectionViewStateReducer
import ru.torbetra.checkout.ui.selection.builder.SelectionViewStateBuilder
import ru.torbetra.checkout.ui.selection.state.SelectionUiEffect
import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SelectionViewModel @Inject constructor(
    private val config: SelectionScreenConfig,
    viewStateBuilder: SelectionViewStateBuilder,
    private val viewStateReducer: SelectionViewStateReducer,
    private val inputOutput: SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>
) : ViewStateViewModel<SelectionViewState, SelectionUiEffect>(viewStateBuilder.buildInitial(config)) {

    fun onItemSelected(selectedItemPosition: Int) {
        // The reducer gets the current state and the picked position and returns the new state,
        // which replaces the current one before the output is sent.
        viewState = viewStateReducer.reduceSelectedItemPosition(viewState, selectedItemPosition)
        inputOutput.output(
            SelectionScreenOutput.OnItemSelected(
                config.listItemPosition,
                viewState.selectionType,
                selectedItemPosition
            )
        )
        // Sending is a suspending call, so it is launched in viewModelScope, and the dismiss
        // effect is queued only after the output has been emitted.
        viewModelScope.launch { effectChannel.send(SelectionUiEffect.Dismiss) }
    }
}
