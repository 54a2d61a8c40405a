/*
 * Coroutine scope of a feed solution flow, on the main thread with a supervisor job; close()
 * cancels it and every coroutine launched in it. A class of its own (not an alias of
 * ru.torbetra.core.solution's), since the generated Java factories of the feed name it.
 */
package ru.torbetra.feed.solution.foundation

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
