/*
 * Works out which wallet screen to show first, starting as soon as the view model is built, and
 * reports the outcome. The state starts as Loading. On success the screen is sent out through the
 * IO as OnOpenScreen and the state stays Loading. A failure becomes an Error state, from which the
 * user can retry or close.
 */
package ru.torbetra.wallet.solution.ui.initial.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.solution.domain.initial.GetNextScreenUseCase
import ru.torbetra.wallet.solution.ui.base.model.BaseViewModel
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenOutput
import ru.torbetra.wallet.solution.ui.initial.intent.InitialUiActions
import ru.torbetra.wallet.solution.ui.initial.model.state.InitialViewState

@ScreenScope
class InitialViewModel @Inject constructor(
    private val io: InitialScreenIO,
    private val getNextScreen: GetNextScreenUseCase,
) : BaseViewModel<InitialViewState, Nothing>(InitialViewState.Loading), InitialUiActions {

    init {
        loadNextScreen()
    }

    override fun onTryAgainClicked() {
        loadNextScreen()
    }

    override fun onCloseClicked() {
        viewModelScope.launch { io.output(InitialScreenOutput.OnClose) }
    }

    private fun loadNextScreen() {
        viewModelScope.launch {
            // Resets to Loading first, so that a retry from an Error state shows progress again.
            reduce { InitialViewState.Loading }
            // Left carries the next screen; Right carries a GeneralError.
            when (val either = getNextScreen()) {
                is Either.Left -> io.output(InitialScreenOutput.OnOpenScreen(either.value))
                is Either.Right -> reduce {
                    // The mapping must be exhaustive, so a new GeneralError case will not compile
                    // until it gets a matching Error state.
                    when (either.value) {
                        GeneralError.NoInternet -> InitialViewState.Error.NO_INTERNET
                        GeneralError.Unknown -> InitialViewState.Error.UNKNOWN
                    }
                }
            }
        }
    }
}
