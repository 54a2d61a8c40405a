/*
 * Base ViewModel that keeps screen state in a StateFlow and one-off effects in a buffered channel.
 * Subclasses assign viewState and send to effectChannel, while the view collects stateFlow and
 * effectFlow.
 */
package ru.torbetra.checkout.ui.base.model

import androidx.lifecycle.ViewModel
import java.io.Closeable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal abstract class ViewStateViewModel<S, E : Any>(
    initialViewState: S,
    vararg closeables: Closeable
) : ViewModel(closeables = closeables) {

    private val mutableStateFlow: MutableStateFlow<S> = MutableStateFlow(initialViewState)
    protected val effectChannel: Channel<E> = Channel(Channel.BUFFERED)

    open val stateFlow: StateFlow<S>
        get() = mutableStateFlow

    /**
     * receiveAsFlow hands each effect to only one collector; effects sent while nobody collects
     * wait in the buffer.
     */
    val effectFlow: Flow<E>
        get() = effectChannel.receiveAsFlow()

    /**
     * Reads go through the overridable stateFlow, but writes always go to mutableStateFlow.
     */
    protected var viewState: S
        get() = stateFlow.value
        set(value) {
            mutableStateFlow.value = value
        }

    init {
        viewState = initialViewState
    }
}
