/*
 * Holds a single view state S in a StateFlow. Subclasses replace it through setViewState,
 * observers collect stateFlow, and viewState reads the current value without collecting.
 */
package ru.torbetra.user_space.presentation.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel<S>(initialViewState: S) : ViewModel() {
    private val mutableStateFlow = MutableStateFlow(initialViewState)

    val stateFlow: StateFlow<S> = mutableStateFlow

    val viewState: S
        get() = mutableStateFlow.value

    protected fun setViewState(value: S) {
        mutableStateFlow.value = value
    }
}
