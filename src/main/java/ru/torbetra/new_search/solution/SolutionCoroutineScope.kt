/*
 * Coroutine scope that is also Closeable: close() cancels the scope's context and, with it, every
 * coroutine launched in it.
 */
package ru.torbetra.new_search.solution

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SolutionCoroutineScope(context: CoroutineContext) :
    CoroutineScope by CoroutineScope(context), Closeable {
    override fun close() {
        coroutineContext.cancel()
    }
}
