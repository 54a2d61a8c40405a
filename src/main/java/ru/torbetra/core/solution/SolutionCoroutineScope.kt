/*
 * Coroutine scope of a solution flow, on the main thread with a supervisor job; close() cancels it
 * and every coroutine launched in it.
 */
package ru.torbetra.core.solution

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class SolutionCoroutineScope(
    context: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate,
) : CoroutineScope by CoroutineScope(context), Closeable {
    override fun close() {
        coroutineContext.cancel()
    }
}
