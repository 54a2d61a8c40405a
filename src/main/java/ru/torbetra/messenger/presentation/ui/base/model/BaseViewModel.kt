/*
 * A base ViewModel that holds UI state in a StateFlow and one-shot effects in a SharedFlow.
 * Subclasses change state with reduce and send effects with sendEffect, and views observe
 * stateFlow and effectsFlow. Any closeables passed in are handed to ViewModel, which closes them
 * when it is cleared.
 */
package ru.torbetra.messenger.presentation.ui.base.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Closeable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class BaseViewModel<STATE, EFFECT>(
    initialViewState: STATE,
    vararg closeables: Closeable
) : ViewModel(*closeables) {

    private val mutableStateFlow = MutableStateFlow(
        value = initialViewState
    )

    val stateFlow: StateFlow<STATE> = mutableStateFlow

    /**
     * There is no replay and no buffer, so emit waits until every current subscriber takes the
     * effect. An effect sent while nobody collects is lost.
     */
    private val mutableEffectsFlow: MutableSharedFlow<EFFECT> = MutableSharedFlow()

    val effectsFlow: SharedFlow<EFFECT> = mutableEffectsFlow

    /**
     * Используется для обновления состояния.
     *
     * Подписка на [stateFlow], для необходимости получения различных значений [STATE]
     */
    protected fun reduce(reducer: STATE.() -> STATE) {
        // update retries the reducer by compare-and-set, so concurrent reduces are not lost. The
        // reducer may run more than once.
        this.mutableStateFlow.update(function = reducer)
    }

    /**
     * Используется для отправки одноразового действия.
     *
     * Подписка на [effectsFlow], для реагирования на [EFFECT]
     */
    protected fun sendEffect(effect: EFFECT) {
        // Launching keeps the caller from suspending. Effects are not emitted once viewModelScope
        // is cancelled.
        viewModelScope.launch {
            this@BaseViewModel.mutableEffectsFlow.emit(value = effect)
        }
    }
}
