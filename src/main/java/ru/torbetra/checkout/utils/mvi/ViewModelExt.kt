/*
 * Builds a FlowToHandlerBinder on viewModelScope, registers it to close with the ViewModel,
 * applies the binding block, then initializes it.
 */
package ru.torbetra.checkout.utils.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun ViewModel.attachFlowToHandlerBinding(
    binding: FlowToHandlerBinder.() -> Unit
) {
    val binder = FlowToHandlerBinder(
        scope = viewModelScope
    )
    addCloseable(binder)
    binder.binding()
    binder.initialize()
}
