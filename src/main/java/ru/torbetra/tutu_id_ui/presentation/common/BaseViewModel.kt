/*
 * Gives view models a state holder and a one-shot effect stream. State lives in a StateFlow that
 * always holds a value. Effects pass through a buffered channel, so each effect is delivered once
 * rather than replayed.
 */
package ru.torbetra.tutu_id_ui.presentation.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

open class BaseViewModel<STATE, EFFECT>(
    initialViewState: STATE
) : ViewModel() {
    private val stateFlow = MutableStateFlow(initialViewState)
    fun getStateFlow(): StateFlow<STATE> {
        return stateFlow
    }

    /**
     * Reads the current value without suspending, for building the next state.
     */
    protected val viewState: STATE
        get() = stateFlow.value

    /**
     * Sends queue until a collector arrives and suspend only when the buffer is full. With several
     * collectors, each effect reaches just one of them.
     */
    private val effectsChannel = Channel<EFFECT>(Channel.BUFFERED)
    val effectsFlow: Flow<EFFECT>
        get() = effectsChannel.receiveAsFlow()

    protected suspend fun sendEffect(effect: EFFECT) {
        effectsChannel.send(effect)
    }

    /**
     * Replaces the whole state. StateFlow drops a value equal to the current one, so collectors
     * see no update then.
     */
    fun setViewState(value: STATE) {
        this.stateFlow.value = value
    }
}
