/*
 * Base ViewModel that connects an elm Store to the UI. Events come in through three shared flows
 * (plain, throttled and debounced), which startStateMachine merges and feeds into the store. Store
 * state goes to listenState and side effects go to listenSideEffect. Subclasses publish results
 * through updateViewState and sendSideEffect, exposed as read-only flows.
 */
package ru.torbetra.elm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.torbetra.foundation.ext.flow.throttleFirst
import ru.torbetra.elm.Store
import ru.torbetra.elm.StoreFactory
import ru.torbetra.foundation.ext.RuntimeEnvironment

/**
 * Base class for ViewModel in project with [Store] elm lib
 */
abstract class ElmViewModel<Event : Any, State : Any, SideEffect : Any, Command : Any, ViewState : Any>(
    private val storeFactory: StoreFactory<Event, State, SideEffect, Command>,
    private val systemTimeInMillis: () -> Long,
    initViewState: ViewState? = null
) : ViewModel() {

    private val _sideEffectFlow = MutableSharedFlow<SideEffect>()

    // No view state before the first one unless one is given; a cast of null itself would throw
    @Suppress("UNCHECKED_CAST")
    private val _viewStateFlow = MutableStateFlow<ViewState?>(initViewState) as MutableStateFlow<ViewState>

    val viewStateFlow: StateFlow<ViewState> get() = _viewStateFlow.asStateFlow()

    val sideEffectFlow: SharedFlow<SideEffect> get() = _sideEffectFlow.asSharedFlow()

    protected fun updateViewState(viewState: ViewState) = _viewStateFlow.update { viewState }

    protected suspend fun sendSideEffect(sideEffect: SideEffect) = _sideEffectFlow.emit(sideEffect)

    /**
     * Replay keeps emitted events until the store collects them, so events sent before
     * startStateMachine subscribes still reach the store.
     */
    private val event = MutableSharedFlow<Event>(replay = Int.MAX_VALUE)
    /**
     * These flows have no replay, so events emitted before startStateMachine subscribes are lost.
     */
    private val throttledFirstEvent = MutableSharedFlow<Event>()
    private val debouncedEvent = MutableSharedFlow<Event>()

    protected fun sendEvent(uiEvent: Event) {
        viewModelScope.launch { event.emit(uiEvent) }
    }

    fun sendThrottledEvent(uiEvent: Event) {
        viewModelScope.launch { throttledFirstEvent.emit(uiEvent) }
    }

    protected fun sendDebouncedEvent(uiEvent: Event) {
        viewModelScope.launch { debouncedEvent.emit(uiEvent) }
    }

    protected abstract  fun listenSideEffect(sideEffect: SideEffect)

    protected abstract fun listenState(screenState: State)


    private companion object {
        // Both delays are in milliseconds and drop to zero under UI tests, so test steps are not
        // held back.
        private val THROTTLED_DELAY = if (RuntimeEnvironment.isRunningUiTest) 0L else 300L
        private val DELAY = if (RuntimeEnvironment.isRunningUiTest) 0L else 200L
    }

    /**
     * Call this once; each call creates a new store and a new event collector in viewModelScope.
     */
    protected fun startStateMachine() {
        val store = storeFactory.create()

        // Side effects run on Dispatchers.Main.immediate, so listenSideEffect may touch UI state.
        store.start(
            scope = viewModelScope,
            onStateUpdate = { listenState(it) },
            onSideEffect = { withContext(SupervisorJob() + Dispatchers.Main.immediate) { listenSideEffect(it) } },
        )
        // Throttled events pass only the first of each 300 ms window, timed by systemTimeInMillis.
        // Debounced events fire 200 ms after the last one, so taps at 0, 100 and 150 ms yield one
        // event at 350 ms.
        merge(event.onEach { event.resetReplayCache() }, throttledFirstEvent.throttleFirst(THROTTLED_DELAY, systemTimeInMillis), debouncedEvent.debounce(DELAY))
            .onEach(store::onEvent)
            .launchIn(viewModelScope)
    }

    protected fun launchUnit(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }
}
