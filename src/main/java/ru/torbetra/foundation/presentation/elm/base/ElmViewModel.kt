/*
 * A base ViewModel that connects a UI to a store built by StoreFactory. UI events enter through
 * three input flows: plain, throttled and debounced. startStateMachine merges these into
 * store.onEvent. The store reports state back through listenState and side effects through
 * listenSideEffect, and subclasses turn these into viewStateFlow and sideEffectFlow. Every
 * coroutine runs in viewModelScope, so all work stops when the ViewModel is cleared.
 */
package ru.torbetra.foundation.presentation.elm.base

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
import ru.torbetra.foundation.presentation.elm.StoreFactory

/**
 * Example impl for event handle:
 * ```kotlin
 *
 * class ComposeMVIViewModel(
 *         storeFactory: StoreFactory<Event, State, SideEffect, Command>,
 *         systemTimeInMillis: () -> Long = ::systemTimeInMillis
 * ) : ElmViewModel<Event, State, SideEffect, Command, ViewState>(storeFactory, systemTimeInMillis) {
 *      init {
 *
 *          startStateMachine()
 *
 *
 *          viewModelScope.launch {
 *              sideEffectFlow.collect { sideEffect ->
 *              }
 *          }
 *
 *          viewModelScope.launch {
 *              viewStateFlow.collect { viewState ->
 *              }
 *          }
 *      }
 *
 *      fun onUiEvent(uiEvent: Event) = sendEvent(uiEvent)
 * }
 * ```
 */
abstract class ElmViewModel<Event, State, SideEffect, Command, ViewState>(
    private val storeFactory: StoreFactory<Event, State, SideEffect, Command>,
    private val systemTimeInMillis: () -> Long,
    initViewState: ViewState? = null
) : ViewModel() {

    /**
     * This flow has no replay and no buffer. emit suspends until current collectors take the
     * value, and a side effect sent while nobody collects is dropped.
     */
    private val _sideEffectFlow = MutableSharedFlow<SideEffect>()
    /**
     * The state flow starts from initViewState, and updateViewState replaces its value afterwards.
     */
    private val _viewStateFlow = MutableStateFlow(initViewState as ViewState)
    /**
     * The first argument is replay, so the replay cache keeps events until the store collects
     * them. Events sent before startStateMachine subscribes are still delivered to the store when
     * it does subscribe.
     */
    private val event = MutableSharedFlow<Event>(Int.MAX_VALUE)
    /**
     * This flow has no replay and no buffer, so an event emitted before startStateMachine
     * subscribes is lost.
     */
    private val throttledFirstEvent = MutableSharedFlow<Event>()
    private val debouncedEvent = MutableSharedFlow<Event>()

    /**
     * Read-only public exposure of MutableStateFlow.
     */
    val viewStateFlow: StateFlow<ViewState>
        get() = _viewStateFlow.asStateFlow()

    /**
     * Read-only public exposure of MutableSharedFlow.
     */
    val sideEffectFlow: SharedFlow<SideEffect>
        get() = _sideEffectFlow.asSharedFlow()

    /**
     * The store's side-effect callback calls this on Dispatchers.Main.immediate, so overrides may
     * touch UI-bound state.
     */
    protected abstract fun listenSideEffect(sideEffect: SideEffect)

    /**
     * Use only for store initial start
     *
     * For options need change viewState outside, use updateViewState
     */
    protected abstract fun listenState(screenState: State)

    /**
     * Call this function to change viewState. Example use:
     * <blockquote><pre>
     *     updateViewState(viewState.copy(selectedServiceList = travelProductList.toMutableList()))
     * <pre/></blockquote>
     *
     * @param viewState view state to update
     */
    protected fun updateViewState(viewState: ViewState) {
        // The given value replaces the current one whole; nothing is merged.
        _viewStateFlow.update { viewState }
    }

    /**
     * Call this function to send side effects to view.
     *
     * @param sideEffect side effect to send
     */
    suspend fun sendSideEffect(sideEffect: SideEffect) {
        // This suspends until collectors receive the value. With no collector, it returns and the
        // side effect is gone.
        _sideEffectFlow.emit(sideEffect)
    }

    /**
     * Call this function to send [Event] to business logic
     *
     * @param uiEvent [Event] to send
     */
    protected fun sendEvent(uiEvent: Event) {
        // The emit is launched so that callers don't need a coroutine.
        viewModelScope.launch { event.emit(uiEvent) }
    }

    /**
     * Call this function to send [Event] to business logic with throttling (
     * will "ignore" all other [Event]'s sent after first during [THROTTLED_DELAY])
     *
     * @param uiEvent [Event] to send
     */
    protected fun sendThrottledEvent(uiEvent: Event) {
        viewModelScope.launch { throttledFirstEvent.emit(uiEvent) }
    }

    /**
     * Call this function to send [Event] to business logic with debounce (
     * will *skip* all other [Event]'s sent until [DELAY] occurs)
     *
     * @param uiEvent [Event] to send
     */
    protected fun sendDebouncedEvent(uiEvent: Event) {
        viewModelScope.launch { debouncedEvent.emit(uiEvent) }
    }

    /**
     * Call this once, usually from init. Each call creates a new store and adds another event
     * collector.
     */
    protected fun startStateMachine() {
        val store = storeFactory.create()
        store.start(
            scope = viewModelScope,
            listenState = { listenState(it) },
            listenSideEffects = {
                withContext(SupervisorJob() + Dispatchers.Main.immediate) {
                    // This runs on the main dispatcher, at once if the caller is already on the
                    // main thread.
                    listenSideEffect(it)
                }
            }
        )

        // configure external events flow
        merge(
            event.onEach { event.resetReplayCache() },
            throttledFirstEvent.throttleFirst(THROTTLED_DELAY, systemTimeInMillis),
            debouncedEvent.debounce(DELAY)
        )
            .onEach(store::onEvent)
            .launchIn(viewModelScope)
    }

    /**
     * The launched job isn't returned, so it can't be cancelled on its own. It ends only when
     * viewModelScope is cancelled.
     */
    protected fun launchUnit(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }

    private companion object {
        /**
         * Debounce window in milliseconds. For events at 0, 100 and 250 ms, only the 250 ms event
         * reaches the store, at about 450 ms.
         */
        @Deprecated("Not trivial global value")
        const val DELAY = 200L

        /**
         * Throttle window in milliseconds, measured with systemTimeInMillis and passed to
         * throttleFirst with the throttled events.
         */
        @Deprecated("Not trivial global value")
        const val THROTTLED_DELAY = 300L
    }
}
