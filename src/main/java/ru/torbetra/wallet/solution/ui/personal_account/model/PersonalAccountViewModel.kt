/*
 * Bridges the personal account store and the UI: UI events enter the store through sendEvent, each
 * new store state is mapped into a view state, and store effects are passed on to the screen. The
 * view state is Loading until the first mapped state arrives. On creation the state machine is
 * started first, and only then is the ScreenShown event sent.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.presentation.elm.base.ElmViewModel
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountCommand
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountEffect
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountState
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountStoreFactory
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountEvent
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.ui.personal_account.view.mapper.PersonalAccountViewStateMapper
import ru.torbetra.wallet.solution.ui.personal_account.view.model.PersonalAccountViewState

internal class PersonalAccountViewModel @Inject constructor(
    private val viewStateMapper: PersonalAccountViewStateMapper,
    storeFactory: PersonalAccountStoreFactory,
    systemTimeProvider: SystemTimeProvider,
) : ElmViewModel<
    PersonalAccountEvent,
    PersonalAccountState,
    PersonalAccountEffect,
    PersonalAccountCommand,
    PersonalAccountViewState>(
    storeFactory = storeFactory,
    systemTimeInMillis = systemTimeProvider::get,
    initViewState = PersonalAccountViewState.Loading
) {
    /**
     * The store is started before ScreenShown is launched, so the event is sent only after
     * startStateMachine has been called.
     */
    init {
        startStateMachine()
        sendInitUiEvent()
    }

    fun onEvent(event: PersonalAccountUiEvent) {
        sendEvent(event)
    }

    /**
     * The effect is sent inside a viewModelScope coroutine, so sending is cancelled once the view
     * model is cleared.
     */
    override fun listenSideEffect(sideEffect: PersonalAccountEffect) {
        viewModelScope.launch {
            sendSideEffect(sideEffect)
        }
    }

    /**
     * Every store state, even an unchanged one, is mapped to a view state and published.
     */
    override fun listenState(screenState: PersonalAccountState) {
        updateViewState(viewStateMapper.map(screenState))
    }

    private fun sendInitUiEvent() {
        viewModelScope.launch {
            sendEvent(PersonalAccountUiEvent.ScreenShown)
        }
    }
}
