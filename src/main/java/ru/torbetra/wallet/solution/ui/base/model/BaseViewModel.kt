/*
 * Keeps screen state in a StateFlow that subclasses change only through reduce, and passes one-off
 * effects to the view through a buffered channel exposed as a flow.
 */
package ru.torbetra.wallet.solution.ui.base.model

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
     * Each effect is received only once, by a single collector; send suspends when the buffer is
     * full.
     */
    private val effectChannel = Channel<EFFECT>(capacity = Channel.BUFFERED)
    val effectFlow: Flow<EFFECT> = effectChannel.receiveAsFlow()

    protected fun reduce(reducer: STATE.() -> STATE) {
        _stateFlow.update(reducer)
    }

    protected suspend fun sendEffect(effect: EFFECT) {
        effectChannel.send(effect)
    }
}
