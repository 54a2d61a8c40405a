/*
 * Wraps an injected coroutine context as a scope whose clear() cancels every coroutine launched in
 * it.
 */
package ru.torbetra.web

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class FeatureCoroutineScope @Inject constructor(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    fun clear() {
        coroutineContext.cancel()
    }
}
