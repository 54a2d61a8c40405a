/*
 * Drives the auth screen. It starts from the builder's initial state and folds inputs arriving on
 * the shared AuthScreenIO into state through the reducer. Back and close clicks become
 * AuthScreenOutput events on the same IO. Input collection starts in init, so inputs are handled
 * for the view model's whole lifetime.
 */
package ru.torbetra.wallet.solution.ui.auth.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenInput
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenOutput
import ru.torbetra.wallet.solution.ui.auth.intent.AuthUiActions
import ru.torbetra.wallet.solution.ui.auth.model.state.AuthViewState
import ru.torbetra.wallet.solution.ui.auth.model.state.builder.AuthViewStateBuilder
import ru.torbetra.wallet.solution.ui.auth.model.state.reducer.AuthViewStateReducer
import ru.torbetra.wallet.solution.ui.base.model.BaseViewModel

@ScreenScope
class AuthViewModel @Inject constructor(
    private val io: AuthScreenIO,
    private val viewStateReducer: AuthViewStateReducer,
    viewStateBuilder: AuthViewStateBuilder,
) : BaseViewModel<AuthViewState, Nothing>(
    initialViewState = viewStateBuilder.buildInitial(),
),
    AuthUiActions {
    /**
     * This runs in viewModelScope, so collection ends when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            io.inputFlow.collect { input ->
                handleInput(input = input)
            }
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            io.output(AuthScreenOutput.OnBack)
        }
    }

    override fun onCloseClicked() {
        viewModelScope.launch {
            io.output(AuthScreenOutput.OnClose)
        }
    }

    /**
     * The when is exhaustive over the sealed input type, so a new input subtype must get a branch
     * here.
     */
    private fun handleInput(input: AuthScreenInput) {
        when (input) {
            is AuthScreenInput.OnToolbarState -> reduce {
                viewStateReducer.reduceToolbarStateChanged(this, input.value)
            }
        }
    }
}
