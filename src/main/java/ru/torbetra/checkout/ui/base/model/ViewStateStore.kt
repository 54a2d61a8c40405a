package ru.torbetra.checkout.ui.base.model

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * Holds a part of a screen's view state outside of any feature. It serves as a property delegate,
 * and viewStateFlow emits each state that is set, starting once a first state has been set.
 */
internal class ViewStateStore<S : Any>(initialViewState: S? = null) {

    private val mutableViewStateFlow = MutableStateFlow(initialViewState)

    val viewStateFlow: Flow<S> = mutableViewStateFlow.filterNotNull()

    var viewState: S
        get() = checkNotNull(mutableViewStateFlow.value) { "View state is not set yet" }
        set(value) {
            mutableViewStateFlow.value = value
        }

    fun setViewState(reduce: (S) -> S) {
        mutableViewStateFlow.update { reduce(checkNotNull(it) { "View state is not set yet" }) }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): S = viewState

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: S) {
        viewState = value
    }
}
