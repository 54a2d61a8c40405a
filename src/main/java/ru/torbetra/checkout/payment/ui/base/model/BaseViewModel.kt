/*
 * Keeps a screen's state in a StateFlow that callers change through reduce. One-off effects go
 * through a buffered channel that subclasses send to and the UI collects as a flow.
 */
package ru.torbetra.checkout.payment.ui.base.model

import androidx.lifecycle.ViewModel
import java.io.Closeable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

open class BaseViewModel<STATE, EFFECT>(
    initialViewState: STATE,
    vararg closeables: Closeable,
) : ViewModel(*closeables) {

    private val _stateFlow = MutableStateFlow(initialViewState)
    val stateFlow: StateFlow<STATE> = _stateFlow

    /**
     * Each effect is received by only one collector. send suspends only when the buffer is full.
     */
    private val effectChannel = Channel<EFFECT>(Channel.BUFFERED)
    val effectFlow: Flow<EFFECT> = effectChannel.receiveAsFlow()

    val viewState: STATE get() = stateFlow.value

    /**
     * update may run the reducer more than once if the state changes concurrently, so the reducer
     * should have no side effects.
     */
    fun reduce(reducer: (STATE) -> STATE) = _stateFlow.update { reducer(it) }

    protected suspend fun sendEffect(effect: EFFECT) = effectChannel.send(effect)
}
