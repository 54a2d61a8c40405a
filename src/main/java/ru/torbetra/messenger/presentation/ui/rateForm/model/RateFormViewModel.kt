/*
 * Connects the rate form UI to an ELM store. UI callbacks become RateFormEvent.Ui events, and each
 * new screen state is mapped into a RateFormViewState for rendering. Side effects are passed
 * outward as RateFormScreenOutput through the shared io object. The store comes from
 * RateFormStoreFactory and timestamps come from SystemTimeProvider. The view starts as Loading
 * with sending disabled.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.presentation.elm.base.ElmViewModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenOutput
import ru.torbetra.messenger.presentation.ui.rateForm.model.mapper.RateFormViewStateMapper
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormCommand
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormEvent
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormSideEffect
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState
import ru.torbetra.messenger.presentation.ui.rateForm.model.store.RateFormStoreFactory

@ScreenScope
class RateFormViewModel @Inject constructor(
    private val viewStateMapper: RateFormViewStateMapper,
    internal val io: RateFormScreenIO,
    storeFactory: RateFormStoreFactory,
    systemTimeProvider: SystemTimeProvider,
) : ElmViewModel<RateFormEvent, RateFormScreenState, RateFormSideEffect, RateFormCommand, RateFormViewState>(
    storeFactory,
    { systemTimeProvider.get() },
    RateFormViewState(
        ratesResult = RateFormViewState.RatesResult.Loading,
        addReviewEnabled = false,
    )
) {
    // Starting the state machine in init runs the store as soon as injection builds the ViewModel.
    // Until the first state is mapped, the view keeps the Loading initial value.
    init {
        startStateMachine()
    }

    override fun listenState(screenState: RateFormScreenState) {
        updateViewState(viewStateMapper.map(screenState))
    }

    // Each side effect maps one-to-one onto an output. Emission runs in a coroutine on
    // viewModelScope, so it is cancelled once the ViewModel is cleared.
    override fun listenSideEffect(sideEffect: RateFormSideEffect) {
        viewModelScope.launch {
            when (sideEffect) {
                RateFormSideEffect.OnClose -> io.output(RateFormScreenOutput.OnClose)
                RateFormSideEffect.OnSendRates -> io.output(RateFormScreenOutput.OnSendRates)
            }
        }
    }

    // rateIndex is passed on as index. Rate changes go through sendEvent, while the button
    // actions below use sendThrottledEvent.
    fun onChangeRate(name: String, rateIndex: Int, starRating: RateFormViewState.RateUiModel.StarRating) {
        sendEvent(
            RateFormEvent.Ui.RateChanged(
                name = name,
                index = rateIndex,
                newStarRateValue = starRating
            )
        )
    }

    fun onSendRates(comment: String) {
        sendThrottledEvent(RateFormEvent.Ui.SendRates(comment))
    }

    fun onClose() {
        sendThrottledEvent(RateFormEvent.Ui.Close)
    }

    fun onReloadButtonClick() {
        sendThrottledEvent(RateFormEvent.Ui.ReloadButtonClicked)
    }
}
