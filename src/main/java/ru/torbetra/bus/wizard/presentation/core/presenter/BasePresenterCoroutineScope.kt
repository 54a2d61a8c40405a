/*
 * Coroutine scope over a given context; clear cancels that context's job, and with it every
 * coroutine launched in the scope.
 */
package ru.torbetra.bus.wizard.presentation.core.presenter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class BasePresenterCoroutineScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    fun clear() {
        coroutineContext.cancel()
    }
}
