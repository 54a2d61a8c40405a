/*
 * Turns a plain callback into a shared flow, launching each emission in the scope handed over by
 * the caller that collects.
 */
package ru.torbetra.wallet.integration.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

class TutuIdSolutionOutputStreamWrapper {
    private var scope: CoroutineScope? = null
    private val flow = MutableSharedFlow<TutuIdSolutionOutput>()

    // Outputs are only forwarded once a scope has been set by collect
    val handler: (TutuIdSolutionOutput) -> Unit = { output ->
        scope?.launch { flow.emit(output) }
    }

    suspend fun collect(
        scope: CoroutineScope,
        collector: FlowCollector<TutuIdSolutionOutput>,
    ) {
        // The shared flow keeps no replay, so outputs emitted while nobody is subscribed are
        // dropped rather than buffered.
        this.scope = scope
        flow.collect(collector)
    }
}
